/*
 * Compose restart lambda that calls AuthActivity.content again with the stored flags. The incoming
 * changed argument is unboxed but ignored. The value passed is updateChangedFlags(flags | 1), so
 * bit 0 is always set on input; for example, flags 6 becomes 7 before the update.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MaintenanceContent implements Function2 {
    public final AuthActivity activity;
    public final int flags;

    public MaintenanceContent(AuthActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final AuthActivity activity = this.activity;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        activity.content(changed, composer);
        return Unit.INSTANCE;
    }
}
