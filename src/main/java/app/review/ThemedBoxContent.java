/*
 * Shows a dropdown menu of items on a rectangular background in the primary color. When not
 * skipped, invoke builds the background modifier and wraps the items, the selection callback and
 * the label function in a remembered composable lambda. It then passes that lambda, the expanded
 * state and the dismiss action to DropdownMenuFacade.dropdownMenu. The items list is held by
 * reference, so its contents at invoke time are what the menu receives.
 */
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

public final class ThemedBoxContent implements Function2 {
  public final boolean expanded;
  public final Function0 onDismiss;
  public final ArrayList items;
  public final Function1 onSelect;
  public final Function1 labelOf;

  public ThemedBoxContent(boolean expanded, Function0 onDismiss, ArrayList items,
      Function1 onSelect, Function1 labelOf) {
    this.expanded = expanded;
    this.onDismiss = onDismiss;
    this.items = items;
    this.onSelect = onSelect;
    this.labelOf = labelOf;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // When the low two bits of changedArg equal 2 and the composer is skipping, nothing is emitted.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The modifier takes its color from AppColor.Primary. items, onSelect and labelOf are handed to
      // HistoryScreenFactory together with the int 2.
      Modifier modifier = BackgroundFacade.background(Modifier.Companion, AppColors.color(AppColor.Primary, composer, 0), RectangleShapeKt.getRectangleShape());
      // rememberComposableLambda keeps one lambda under the fixed key across recompositions and
      // updates its block. The menu content therefore follows the current items, onSelect and
      // labelOf.
      ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-601138734, true, new y2.HistoryScreenFactory(this.items, this.onSelect, this.labelOf, 2), composer, 54);
      // The content is cast to Function3 because menu content takes a scope as well as the
      // composer and changed flags. Zeros and nulls fill the menu parameters that are not used
      // here.
      DropdownMenuFacade.dropdownMenu(
          this.expanded,
          this.onDismiss,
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
