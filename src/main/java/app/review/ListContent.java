package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to GameUiUtils.LanguageSelector. The items list is held by reference, so later changes to
 * it are seen when invoke runs.
 */
public final class ListContent implements Function2 {
  public final boolean singleSelect;
  public final Function0 onClick;
  public final ArrayList items;
  public final Function1 first;
  public final Function1 second;
  public final int flags;

  public ListContent(boolean singleSelect, Function0 onClick,
      ArrayList items, Function1 first,
      Function1 second, int flags) {
    this.singleSelect = singleSelect;
    this.onClick = onClick;
    this.items = items;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // A null or non-Integer second argument throws. Otherwise only flags, with bit 0 set, feeds
    // updateChangedFlags.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils
        .LanguageSelector(
            this.singleSelect,
            this.onClick,
            this.items,
            this.first,
            this.second,
            composer,
            changed);
    return Unit.INSTANCE;
  }
}
