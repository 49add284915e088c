package app.review;

import androidx.compose.runtime.Composer;

import com.ralletix.easythumb.component.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows an outline button that sends ClickValue.NEGATIVE, or nothing at all when enabled is false.
 */
public final class OutlineButtonContent implements Function2 {
  public final boolean enabled;
  public final int label;
  public final Function1 onClick;

  public OutlineButtonContent(boolean enabled, int label, Function1 onClick) {
    this.enabled = enabled;
    this.label = label;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
      ((Composer) composer).skipToGroupEnd();
    } else if (this.enabled) {
      // Reached only when enabled is true and the skip check did not apply.
      ButtonType style = ButtonType.Outline;
      Composer composerImpl = (Composer) composer;
      composerImpl.startReplaceGroup(1410130359);
      Function1 onClick = this.onClick;
      boolean changed = composerImpl.changed(onClick);
      Object rememberedValue = composerImpl.rememberedValue();
      // A new ClickValueAction with kind 1 is stored only when f(onClick) is true or G() returns
      // Composer.Companion.getEmpty(). Otherwise the remembered one is reused.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new ClickValueAction(1, onClick);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composerImpl.endReplaceGroup();
      app.ui.GameUiUtils
          .button(
              this.label,
              null, style,
              0.0f,
              action,
              composerImpl, 384,
              10);
    }
    return Unit.INSTANCE;
  }
}
