package app.review;

import G.O1_2;

import androidx.compose.foundation.layout.FillElement;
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
   * The constructor order is style, then color. style is wrapped in O0.i_2, and color is passed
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
    if ((((Number) changedArg).intValue() & 3) == 2 && ((J.q_2) composer).x()) {
      ((J.q_2) composer).L();
    } else {
      // The text comes from the type_here string, and its color comes from AppColor.Text.
      String text = a.Toaster
          .stringResource(R.string.type_here, composer);
      FillElement modifier = androidx.compose.foundation.layout.c_2.a;
      long textColor = AppColors.color(AppColor.Text, composer, 0);
      O0.i_2 styleInit = new O0.i_2(this.style);
      O1_2.b(text, modifier,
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
