package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupContent implements Function2 {
  public final int style;
  public final int width;
  public final int height;
  public final boolean enabled;
  public final Function0 onClick;
  public final Function1 onChange;
  public final int flags;
  public final int extraFlags;
  public final int label;

  /**
   * The parameter order differs from the field order: label comes first, and onChange sits between
   * style and width. Swapping the int arguments still compiles.
   */
  public ButtonGroupContent(int label, int style, Function1 onChange, int width,
      int height, boolean enabled,
      Function0 onClick,
      int flags, int extraFlags) {
    this.label = label;
    this.style = style;
    this.onChange = onChange;
    this.width = width;
    this.height = height;
    this.enabled = enabled;
    this.onClick = onClick;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // flags gets bit 0 set and goes through updateChangedFlags. extraFlags is passed to buttonGroup
    // untouched.
    int changed =
        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils
        .ResultDialog(
            this.label,
            this.style,
            this.onChange,
            this.width,
            this.height,
            this.enabled,
            this.onClick,
            composer,
            changed,
            this.extraFlags);
    return Unit.INSTANCE;
  }
}
