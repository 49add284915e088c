package app.review;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
  public final int kind;
  public final int resId;
  public final Object second;
  public final int flags;

  /**
   * The argument order is second, resId, flags, kind. kind selects the call and the type that
   * second must have.
   */
  public DialogContent(Object second, int resId, int flags, int kind) {
    this.kind = kind;
    this.resId = resId;
    this.second = second;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final int kind = this.kind;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // A kind of 0 needs a String and 1 needs a Function0. Any other value needs an AnnotatedString. A
    // mismatched second throws ClassCastException.
    switch (kind) {
      case 0: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.ui.GameUiUtils.ResultStat(this.resId, (String) this.second, composer, changed);
        return Unit.INSTANCE;
      }
      case 1: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.ui.GameUiUtils.IconAction(this.resId, (Function0) this.second, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.ui.GameUiUtils.ResultText(this.resId, (AnnotatedString) this.second, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
