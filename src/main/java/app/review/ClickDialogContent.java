package app.review;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * label (a string resource) is passed to button as its text, and the click always sends
 * ClickValue.POSITIVE.
 */
public final class ClickDialogContent implements Function2 {
  public final int label;
  public final Function1 onClick;

  public ClickDialogContent(int label, Function1 onClick) {
    this.label = label;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(1410122319);
      Function1 onClick = this.onClick;
      boolean changed = composer.changed(onClick);
      Object rememberedValue = composer.rememberedValue();
      // The action is rebuilt and remembered only when onClick changed or the slot is still empty.
      // Otherwise the stored instance is reused.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new ClickValueAction(0, onClick);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composer.endReplaceGroup();
      app.ui.GameUiUtils
          .button(
              this.label,
              null,
              null,
              0.0f,
              action,
              composer,
              0,
              14);
    }
    return Unit.INSTANCE;
  }
}
