package app.review;

/**
 * Holds three preview contents built once at class load. The class is abstract, so it is not
 * instantiated directly.
 */
public abstract class DialogPreviews {
  public static final R.a_2 inputPreview;
  public static final R.a_2 inputResultPreview;
  public static final R.a_2 usernamePreview;

  static {
    EmptyScopeContent emptyScope = EmptyScopeContent.INSTANCE;
    // The empty scope and the two dialog result instances are each wrapped unchanged in R.a_2.
    inputPreview = new R.a_2(-1826028687, emptyScope, false);
    DialogResultContent inputDialog = DialogResultContent.inputDialog;
    inputResultPreview = new R.a_2(-1116950008, inputDialog, false);
    DialogResultContent usernameDialog = DialogResultContent.usernameDialog;
    usernamePreview = new R.a_2(-1765966003, usernameDialog, false);
  }
}
