package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntActionContent implements Function2 {
  public final int kind;
  public final int value;

  /**
   * Note the argument order: value comes first and kind second.
   */
  public IntActionContent(int value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final int kind = this.kind;
    Composer composer = (Composer) composerArg;
    Integer integer = (Integer) changedArg;
    // kind 0 calls intActionA and any other kind calls intActionB. Both pass value with bit 0 set
    // through updateChangedFlags.
    switch (kind) {
      case 0: {
        integer.getClass();
        app.ui.CommonViews.EmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
      }
      default: {
        integer.intValue();
        app.ui.GameUiUtils.LoadingOverlay(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
