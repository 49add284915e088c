package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action once per invoke.
 */
public final class ChainedAction implements Function0 {
  public final int kind;
  public final Function0 action;

  public ChainedAction(Function0 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Every kind, including values outside 0 to 2, takes the same path: it runs the action and
    // returns Unit.
    switch (kind) {
      case 0: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
      default: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
