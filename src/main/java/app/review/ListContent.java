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
  public final boolean expanded;
  public final Function0 onDismiss;
  public final ArrayList items;
  public final Function1 onSelect;
  public final Function1 labelOf;
  public final int flags;

  public ListContent(boolean expanded, Function0 onDismiss,
      ArrayList items, Function1 onSelect,
      Function1 labelOf, int flags) {
    this.expanded = expanded;
    this.onDismiss = onDismiss;
    this.items = items;
    this.onSelect = onSelect;
    this.labelOf = labelOf;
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
            this.expanded,
            this.onDismiss,
            this.items,
            this.onSelect,
            this.labelOf,
            composer,
            changed);
    return Unit.INSTANCE;
  }
}
