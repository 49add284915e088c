package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to screen.MainContentKt.destinationItem with the captured modifier, destination and
 * selection state.
 */
public final class DestinationItemContent implements Function2 {
  public final Modifier modifier;
  public final Destination destination;
  public final boolean selected;
  public final int flags;

  public DestinationItemContent(Modifier modifier, Destination destination, boolean selected,
      int flags) {
    this.modifier = modifier;
    this.destination = destination;
    this.selected = selected;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The Integer argument is only cast, which throws on null or a non-Integer. The low bit of
    // flags is forced on before updateChangedFlags.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    screen.MainContentKt.destinationItem(
            this.modifier,
            this.destination,
            this.selected,
            composer,
            changed);
    return Unit.INSTANCE;
  }
}
