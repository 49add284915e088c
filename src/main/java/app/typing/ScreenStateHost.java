/*
 * Recomposes SizeFactory.render with a fixed set of captured arguments. invoke only casts the
 * composer, derives two flag words, and forwards the fourteen stored values plus those flags and
 * $targetFactory in one call. No shared state is read or changed here; the states are handed on as
 * objects.
 */
package app.typing;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.auth.AuthRepository;
import app.game.GameViewModel;
import app.size.SizeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateHost implements Function2 {
    public final GameViewModel $launcher;
    public final NavController $viewModel;
    public final int $emissionToken;
    public final MutableIntState $loadingState;
    public final MutableState $started;
    public final MutableState $pendingSequence;
    public final MutableState $stateOwner;
    public final MutableState $factoryCache;
    public final MutableState $selectedState;
    public final MutableState $flowResolver;
    public final Function1 $valueState;
    public final AuthRepository $windowState;
    public final Activity $activity;
    public final TypingViewModel $navigationHost;
    public final int $token;
    public final int $ownerState;
    public final int $targetFactory;

    /**
     * The four ints map in order: i7 to $emissionToken, i8 to $token, i9 to $ownerState and i10 to
     * $targetFactory.
     */
    public ScreenStateHost(GameViewModel gameViewModel, NavController navController, int i7, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function1 function1, AuthRepository authRepository, Activity activity, TypingViewModel typingViewModel, int i8, int i9, int i10) {
        this.$launcher = gameViewModel;
        this.$viewModel = navController;
        this.$emissionToken = i7;
        this.$loadingState = mutableIntState;
        this.$started = mutableState;
        this.$pendingSequence = mutableState2;
        this.$stateOwner = mutableState3;
        this.$factoryCache = mutableState4;
        this.$selectedState = mutableState5;
        this.$flowResolver = mutableState6;
        this.$valueState = function1;
        this.$windowState = authRepository;
        this.$activity = activity;
        this.$navigationHost = typingViewModel;
        this.$token = i8;
        this.$ownerState = i9;
        this.$targetFactory = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only this first flag word gets bit 0 set before normalizing; for example, a stored
        // $token of 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$token | 1);
        // The second word is normalized as stored, without the extra bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$ownerState);
        // $targetFactory is passed through untouched, after the composer and the two derived flag
        // words.
        SizeFactory.render(this.$launcher, this.$viewModel, this.$emissionToken, this.$loadingState, this.$started, this.$pendingSequence, this.$stateOwner, this.$factoryCache, this.$selectedState, this.$flowResolver, this.$valueState, this.$windowState, this.$activity, this.$navigationHost, composeScope, updateChangedFlags, updateChangedFlags2, this.$targetFactory);
        return Unit.INSTANCE;
    }
}
