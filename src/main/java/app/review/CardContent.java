package app.review;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to GameUiUtils.TopBar that passes both the navigation icon and the actions.
 */
public final class CardContent implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final Function2 navigationIcon;
  public final Function3 actions;
  public final int flags;
  public final int extraFlags;

  public CardContent(Modifier modifier, String title, Function2 navigationIcon,
      Function3 actions, int flags, int extraFlags) {
    this.modifier = modifier;
    this.title = title;
    this.navigationIcon = navigationIcon;
    this.actions = actions;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only flags passes through updateChangedFlags with bit 0 set. extraFlags goes out unchanged as the last
    // argument.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    app.ui.GameUiUtils.TopBar(this.modifier, this.title, this.navigationIcon, this.actions, composer, changed, this.extraFlags);
    return Unit.INSTANCE;
  }
}
