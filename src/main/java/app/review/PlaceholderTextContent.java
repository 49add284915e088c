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
  public final long fontSize;
  public final int textAlign;

  /**
   * The constructor order is textAlign, then fontSize. textAlign is wrapped in TextAlignValue, and
   * fontSize (a packed TextUnit) is passed right after the text color.
   */
  public PlaceholderTextContent(int textAlign, long fontSize) {
    this.fontSize = fontSize;
    this.textAlign = textAlign;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Nothing is emitted when the low two bits of changedArg are 2 and the composer is skipping.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The text comes from the type_here string, and its color comes from AppColor.Text.
      String text = StringResources_androidKt.stringResource(R.string.type_here, composer, 0);
      Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
      long textColor = AppColors.color(AppColor.Text, composer, 0);
      TextAlignValue align = new TextAlignValue(this.textAlign);
      TextFacade.text(text, modifier,
          textColor,
          this.fontSize,
          null, null, null, 0L, null,
          align,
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
