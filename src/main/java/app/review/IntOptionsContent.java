/*
 * Stores a modifier, an enabled flag, two ints and flags, and passes them with the Composer to
 * ParcelWriter.intOptions when invoked. The arguments go in the order they were captured.
 */
package app.review;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntOptionsContent implements Function2 {
  public final Modifier modifier;
  public final boolean enabled;
  public final int first;
  public final int second;
  public final int flags;

  public IntOptionsContent(Modifier modifier, boolean enabled, int first, int second, int flags) {
    this.modifier = modifier;
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only the stored flags feed the changed mask, with bit 0 forced on, so flags of 0 becomes 1
    // before updateChangedFlags. changedArg must be an Integer, but its value is ignored.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    b3.ParcelWriter
        .intOptions(this.modifier, this.enabled, this.first, this.second, composer, changed);
    return Unit.INSTANCE;
  }
}
