package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import c0.K_2;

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
    if ((((Number) changedArg).intValue() & 3) == 2 && ((J.q_2) composer).x()) {
      ((J.q_2) composer).L();
    } else {
      // The modifier takes its color from AppColor.Primary. items, first and second are handed to
      // HistoryScreenFactory together with the int 2.
      Modifier modifier = androidx.compose.foundation.a_2
          .a(V.n_2.a, AppColors.color(AppColor.Primary, composer, 0), K_2.a_3);
      R.a_2 content = R.b_2.c(
          -601138734, new y2.HistoryScreenFactory(this.items, this.first, this.second, 2),
          composer);
      G.r.a(
          this.enabled,
          this.onClick,
          modifier,
          0L,
          null, null, null,
          0L, 0.0f, 0.0f, null, content, composer,
          0,
          48);
    }
    return Unit.INSTANCE;
  }
}
