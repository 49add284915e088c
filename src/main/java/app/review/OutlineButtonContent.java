package app.review;

import androidx.compose.runtime.Composer;

import com.ralletix.easythumb.component.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows an outline button that sends ClickValue.NEGATIVE, or nothing at all when visible is false.
 */
public final class OutlineButtonContent implements Function2 {
  public final boolean visible;
  public final int label;
  public final Function1 onClick;

  public OutlineButtonContent(boolean visible, int label, Function1 onClick) {
    this.visible = visible;
    this.label = label;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else if (this.visible) {
      // Reached only when visible is true and the skip check did not apply.
      ButtonType type = ButtonType.Outline;
      composer.startReplaceGroup(1410130359);
      Function1 onClick = this.onClick;
      boolean changed = composer.changed(onClick);
      Object rememberedValue = composer.rememberedValue();
      // A new ClickValueAction with kind 1 is remembered only when onClick changed or the slot is
      // still empty. Otherwise the remembered one is reused.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new ClickValueAction(1, onClick);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composer.endReplaceGroup();
      app.ui.GameUiUtils
          .button(
              this.label,
              null, type,
              0.0f,
              action,
              composer, 384,
              10);
    }
    return Unit.INSTANCE;
  }
}
