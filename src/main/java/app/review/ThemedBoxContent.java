package app.review;

import androidx.compose.foundation.BackgroundFacade;
import androidx.compose.material3.DropdownMenuFacade;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other wrappers here, this class builds the UI itself and holds no flags. The incoming
 * changedArg decides whether anything is emitted.
 */
public final class ThemedBoxContent implements Function2 {
  public final boolean enabled;
  public final Function0 onClick;
  public final ArrayList items;
  public final Function1 first;
  public final Function1 second;

  public ThemedBoxContent(boolean enabled, Function0 onClick, ArrayList items,
      Function1 first, Function1 second) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.items = items;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // When the low two bits of changedArg equal 2 and x() is true, only L() runs.
    if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
      ((Composer) composer).skipToGroupEnd();
    } else {
      // The modifier takes its color from AppColor.Primary. items, first and second are handed to
      // HistoryScreenFactory together with the int 2.
      Modifier modifier = BackgroundFacade.background(Modifier.Companion, AppColors.color(AppColor.Primary, composer, 0), RectangleShapeKt.getRectangleShape());
      ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-601138734, true, new y2.HistoryScreenFactory(this.items, this.first, this.second, 2), composer, 54);
      DropdownMenuFacade.dropdownMenu(
          this.enabled,
          this.onClick,
          modifier,
          0L,
          null, null, null,
          0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function3) content, composer,
          0,
          48);
    }
    return Unit.INSTANCE;
  }
}
