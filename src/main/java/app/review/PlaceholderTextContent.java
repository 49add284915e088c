package app.review;

import androidx.compose.ui.text.style.TextAlignValue;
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

public final class PlaceholderTextContent implements Function2 {
  public final long color;
  public final int style;

  /**
   * The constructor order is style, then color. style is wrapped in TextAlignValue, and color is passed
   * right after the text color.
   */
  public PlaceholderTextContent(int style, long color) {
    this.color = color;
    this.style = style;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Nothing is emitted when the low two bits of changedArg are 2 and x() is true.
    if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
      ((Composer) composer).skipToGroupEnd();
    } else {
      // The text comes from the type_here string, and its color comes from AppColor.Text.
      String text = StringResources_androidKt.stringResource(R.string.type_here, composer, 0);
      Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
      long textColor = AppColors.color(AppColor.Text, composer, 0);
      TextAlignValue styleInit = new TextAlignValue(this.style);
      TextFacade.text(text, modifier,
          textColor,
          this.color,
          null, null, null, 0L, null,
          styleInit,
          0L, 0,
          false,
          0, 0,
          null, null,
          composer,
          48, 0, 130544);
    }
    return Unit.INSTANCE;
  }
}
