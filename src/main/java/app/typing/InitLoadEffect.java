package app.typing;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * This coroutine block calls $loader.b() once and completes without suspending.
 */
public final class InitLoadEffect extends m6.i_2 implements Function2 {
    public final androidx.compose.ui.focus.FocusRequester $loader;

    public InitLoadEffect(final androidx.compose.ui.focus.FocusRequester loader, final k6.d_2 continuation) {
        super(2, continuation);
        this.$loader = loader;
    }

    @Override
    public final k6.d_2 create(Object value, k6.d_2 continuation) {
        return new InitLoadEffect(this.$loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke goes through create, so every launch runs on its own instance.
        InitLoadEffect effect = (InitLoadEffect) create((D6.D_2) scope, (k6.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l6.a_2 suspended = l6.a_2.COROUTINE_SUSPENDED;
        q4.b_2.N(result);
        this.$loader.b();
        return Unit.INSTANCE;
    }
}
