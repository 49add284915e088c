package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntActionContent implements Function2 {
  public final int kind;
  public final int flags;

  /**
   * Note the argument order: flags comes first and kind second.
   */
  public IntActionContent(int flags, int kind) {
    this.kind = kind;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final int kind = this.kind;
    Composer composer = (Composer) composerArg;
    Integer changed = (Integer) changedArg;
    // kind 0 calls EmptyView and any other kind calls LoadingOverlay. Both pass flags with bit 0 set
    // through updateChangedFlags.
    switch (kind) {
      case 0: {
        changed.getClass();
        app.ui.CommonViews.EmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        changed.intValue();
        app.ui.GameUiUtils.LoadingOverlay(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
