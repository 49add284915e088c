/*
 * Holds the arguments for one button and replays them with a Composer when invoked, so the button
 * can be drawn again later from the stored values. invoke casts its first argument to Composer and
 * needs the second to be an Integer but never uses its value. It always returns Unit.
 */
package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralletix.easythumb.component.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to GameUiUtils.button. flags goes through updateChangedFlags with bit 0 set, while
 * extraFlags is passed as it is.
 */
public final class ButtonContent implements Function2 {
  public final int label;
  public final Modifier modifier;
  public final ButtonType type;
  public final float elevation;
  public final Function0 onClick;
  public final int flags;
  public final int extraFlags;

  public ButtonContent(int label, Modifier modifier, ButtonType type, float elevation,
      Function0 onClick, int flags, int extraFlags) {
    this.label = label;
    this.modifier = modifier;
    this.type = type;
    this.elevation = elevation;
    this.onClick = onClick;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A first argument that is not a Composer throws ClassCastException. On the next line, a
    // second argument that is null or not an Integer throws too.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only the stored flags shape the changed mask. For example, flags of 4 becomes 5 before
    // updateChangedFlags sees it.
    int changed =
        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils
        .button(
            this.label,
            this.modifier,
            this.type,
            this.elevation,
            this.onClick,
            composer,
            changed,
            this.extraFlags);
    return Unit.INSTANCE;
  }
}
