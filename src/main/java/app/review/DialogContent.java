package app.review;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
  public final int title;
  public final int value;
  public final Object second;
  public final int first;

  /**
   * The argument order is second, value, first, title. title selects the call and the type that
   * second must have.
   */
  public DialogContent(Object second, int value, int first, int title) {
    this.title = title;
    this.value = value;
    this.second = second;
    this.first = first;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final int title = this.title;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // A title of 0 needs a String and 1 needs a Function0. Any other value needs a AnnotatedString. A
    // mismatched second throws ClassCastException.
    switch (title) {
      case 0: {
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
        app.ui.GameUiUtils.ResultStat(this.value, (String) this.second, composer, i2);
        return Unit.INSTANCE;
      }
      case 1: {
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
        app.ui.GameUiUtils.IconAction(this.value, (Function0) this.second, composer, i2);
        return Unit.INSTANCE;
      }
      default: {
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
        app.ui.GameUiUtils.ResultText(this.value, (AnnotatedString) this.second, composer, i2);
        return Unit.INSTANCE;
      }
    }
  }
}
