package app.review;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds three preview contents built once at class load. The class is abstract, so it is not
 * instantiated directly.
 */
public abstract class DialogPreviews {
  public static final ComposableLambda inputPreview;
  public static final ComposableLambda inputResultPreview;
  public static final ComposableLambda usernamePreview;

  static {
    // The empty scope and the two dialog result instances are each wrapped unchanged in ComposableLambda.
    inputPreview = ComposableLambdaKt.composableLambdaInstance(-1826028687, false, EmptyScopeContent.INSTANCE);
    inputResultPreview = ComposableLambdaKt.composableLambdaInstance(-1116950008, false, DialogResultContent.inputDialog);
    usernamePreview = ComposableLambdaKt.composableLambdaInstance(-1765966003, false, DialogResultContent.usernameDialog);
  }
}
