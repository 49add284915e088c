package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupContent implements Function2 {
  public final int message;
  public final int positiveText;
  public final int negativeText;
  public final boolean showNegative;
  public final Function0 onDismissRequest;
  public final Function1 onClick;
  public final int flags;
  public final int extraFlags;
  public final int title;

  /**
   * The parameter order differs from the field order: title comes first, and onClick sits between
   * message and positiveText. Swapping the int arguments still compiles.
   */
  public ButtonGroupContent(int title, int message, Function1 onClick, int positiveText,
      int negativeText, boolean showNegative,
      Function0 onDismissRequest,
      int flags, int extraFlags) {
    this.title = title;
    this.message = message;
    this.onClick = onClick;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    this.showNegative = showNegative;
    this.onDismissRequest = onDismissRequest;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // flags gets bit 0 set and goes through updateChangedFlags. extraFlags is passed to ResultDialog
    // untouched.
    int changed =
        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils
        .ResultDialog(
            this.title,
            this.message,
            this.onClick,
            this.positiveText,
            this.negativeText,
            this.showNegative,
            this.onDismissRequest,
            composer,
            changed,
            this.extraFlags);
    return Unit.INSTANCE;
  }
}
