package app.review;

import G.O1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralletix.easythumb.R;

/**
 * Two fixed text contents. kind 0 shows dialog_result_input, and any other kind shows
 * dialog_result_username.
 */
public final class DialogResultContent implements Function2 {
  public static final DialogResultContent inputDialog;
  public static final DialogResultContent usernameDialog;
  public final int kind;

  public DialogResultContent(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    // Each branch repeats the same check: when the low two bits of changedArg equal 2 and x() is
    // true, only L() runs.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && ((J.q_2) composer).x()) {
          ((J.q_2) composer).L();
        } else {
          String text = a.Toaster.stringResource(R.string.dialog_result_input,
              composer);
          // The input text is passed with no modifier and with zero for both colors.
          O1_2.b(text, null,
              0L,
              0L, null, null,
              null,
              0L, null,
              null, 0L,
              0, false,
              0,
              0, null,
              null, composer,
              0, 0, 131070);
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && ((J.q_2) composer).x()) {
          ((J.q_2) composer).L();
        } else {
          String text = a.Toaster.stringResource(R.string.dialog_result_username,
              composer);
          // Unlike the input text, the username text fills via c_2.a and takes its color from
          // AppColor.Text.
          FillElement modifier = androidx.compose.foundation.layout.c_2.a;
          long textColor = AppColors.color(AppColor.Text, composer, 0);
          O1_2.b(text, modifier,
              textColor,
              0L, null, null,
              null,
              0L, null,
              null, 0L,
              0, false,
              1, 0,
              null, null, composer,
              48, 3072, 122872);
        }
        return Unit.INSTANCE;
      }
    }
  }

  static {
    // DialogPreviews reads these two instances. Both are created once, here, when the class
    // initializes.
    inputDialog = new DialogResultContent(0);
    usernameDialog = new DialogResultContent(1);
  }
}
