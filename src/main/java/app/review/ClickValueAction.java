/*
 * Turns a one-argument click handler into a no-argument action that sends a fixed ClickValue,
 * picked by kind.
 */
package app.review;

import com.ralletix.easythumb.component.ClickValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickValueAction implements Function0 {
  public final int kind;
  public final Function1 onClick;

  public ClickValueAction(int kind, Function1 onClick) {
    this.kind = kind;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke() {
    // kind 0 sends POSITIVE, and every other value, such as 1 or -3, sends NEGATIVE. The handler's
    // result is dropped and Unit is returned.
    switch (this.kind) {
      case 0: {
        ClickValue clickValue = ClickValue.POSITIVE;
        this.onClick.invoke(clickValue);
        return Unit.INSTANCE;
      }
      default: {
        ClickValue clickValue = ClickValue.NEGATIVE;
        this.onClick.invoke(clickValue);
        return Unit.INSTANCE;
      }
    }
  }
}
