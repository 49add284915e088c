/*
 * Captures a text, a hint int, a label string, a click action and flags. When invoked, it passes
 * them in that order, with the Composer and the updated flags, to Q3.GameUiUtils.label.
 */
package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
  public final String text;
  public final int hint;
  public final String label;
  public final Function0 onClick;
  public final int flags;

  public LabelContent(String text, int hint, String label,
      Function0 onClick, int flags) {
    this.text = text;
    this.hint = hint;
    this.label = label;
    this.onClick = onClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A first argument that is not a Composer throws ClassCastException. A second argument that is
    // not an Integer also throws, and a null one throws NullPointerException when it is unboxed.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Only flags, with bit 0 forced on, reaches updateChangedFlags. The changedArg value is read but
    // discarded.
    int changed =
        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    Q3.GameUiUtils
        .label(
            this.text,
            this.hint,
            this.label,
            this.onClick,
            composer,
            changed);
    // Returning Unit lets the object serve as the two-argument function type used for composable
    // content.
    return Unit.INSTANCE;
  }
}
