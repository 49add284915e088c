package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to GameUiUtils.TypingInput. Every captured argument is passed on unchanged and in
 * the same order.
 */
public final class TextFieldContent implements Function2 {
  public final String text;
  public final androidx.compose.ui.focus.FocusRequester focusRequester;
  public final Function1 onValueChange;
  public final long fontSize;
  public final int textAlign;
  public final int flags;

  public TextFieldContent(String text, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 onValueChange, long fontSize, int textAlign, int flags) {
    this.text = text;
    this.focusRequester = focusRequester;
    this.onValueChange = onValueChange;
    this.fontSize = fontSize;
    this.textAlign = textAlign;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // changedArg only has to be an Integer, and its value is unused. The low bit of flags is
    // always set before updateChangedFlags.
    int changed =
        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils
        .TypingInput(
            this.text,
            this.focusRequester,
            this.onValueChange,
            this.fontSize,
            this.textAlign,
            composer,
            changed);
    return Unit.INSTANCE;
  }
}
