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
    if ((((Number) changedArg).intValue() & 3) == 2 && ((J.q_2) composer).x()) {
      ((J.q_2) composer).L();
    } else {
      J.q_2 composerImpl = (J.q_2) composer;
      composerImpl.Q(1410122319);
      Function1 onClick = this.onClick;
      boolean changed = composerImpl.f(onClick);
      Object rememberedValue = composerImpl.G();
      // The action is rebuilt and stored with a0 only when f(onClick) is true or G() returns
      // J.l_2.a. Otherwise the stored instance is reused.
      if (changed || rememberedValue == J.l_2.a) {
        rememberedValue = new ClickValueAction(0, onClick);
        composerImpl.a0(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composerImpl.p(false);
      Q3.GameUiUtils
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
