package app.review;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind is passed to button as its label, and the click always sends ClickValue.POSITIVE.
 */
public final class ClickDialogContent implements Function2 {
  public final int kind;
  public final Function1 onClick;

  public ClickDialogContent(int kind, Function1 onClick) {
    this.kind = kind;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
      ((Composer) composer).skipToGroupEnd();
    } else {
      Composer composerImpl = (Composer) composer;
      composerImpl.startReplaceGroup(1410122319);
      Function1 onClick = this.onClick;
      boolean changed = composerImpl.changed(onClick);
      Object rememberedValue = composerImpl.rememberedValue();
      // The action is rebuilt and stored with a0 only when f(onClick) is true or G() returns
      // Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new ClickValueAction(0, onClick);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composerImpl.endReplaceGroup();
      app.ui.GameUiUtils
          .button(
              this.kind,
              null,
              null,
              0.0f,
              action,
              composerImpl,
              0,
              14);
    }
    return Unit.INSTANCE;
  }
}
