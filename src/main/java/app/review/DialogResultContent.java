package app.review;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextFacade;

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
    // Each branch repeats the same check: when the low two bits of changedArg equal 2 and the
    // composer is skipping, nothing is emitted.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          String text = StringResources_androidKt.stringResource(R.string.dialog_result_input, composer, 0);
          // The input text is passed with no modifier, color or font size.
          TextFacade.text(text, null,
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
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          String text = StringResources_androidKt.stringResource(R.string.dialog_result_username, composer, 0);
          // Unlike the input text, the username text fills the width and takes its color from
          // AppColor.Text.
          Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
          long textColor = AppColors.color(AppColor.Text, composer, 0);
          TextFacade.text(text, modifier,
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
