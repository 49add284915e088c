/*
 * Puts two small composable bodies behind one Function2 class, chosen by kind. Kind 0 draws a top
 * bar titled with the history string, and any other value draws a 24-unit delete icon tinted with
 * the button-text color. Each body takes a Composer and an int of change flags and returns Unit.
 */
package app.screens;

import androidx.compose.ui.graphics.ColorFilterFacade;
import androidx.compose.foundation.layout.SizeFacade;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import com.ralletix.easythumb.R;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

public final class ContentLambda implements Function2 {
    public static final ContentLambda historyInstance = new ContentLambda(0);
    public static final ContentLambda deleteInstance = new ContentLambda(1);
    /**
     * Picks the body in invoke. Only 0 is matched, so historyInstance uses 0 and every other value
     * falls to the delete branch.
     */
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Renders unless the low two bits of changed equal 2 and the composer is
                    // skipping.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // TopBar gets only the resolved title text; its other slots are passed as
                        // null.
                        app.ui.GameUiUtils.TopBar(null, StringResources_androidKt.stringResource(R.string.history, composer, 0), null, null, composer, 0, 13);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Uses the same skip test as the history branch. For example, changed = 6 (low
                    // bits 2) with a skipping composer skips, while changed = 1 or a non-skipping
                    // composer draws the icon.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0);
                        ContentScale scale = ContentScale.Companion.getFit();
                        Modifier modifier = SizeFacade.size(Modifier.Companion, 24);
                        long tint = AppColors.color(AppColor.ButtonText, composer, 0);
                        // Passes an empty content description and a tint filter built from the
                        // theme color. Scale Fit keeps the drawable's aspect ratio within the 24
                        // by 24 box.
                        ImageKt.Image(painter, "", modifier, null, scale, 0.0f, ColorFilterFacade.tint(tint), composer, 25008, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
