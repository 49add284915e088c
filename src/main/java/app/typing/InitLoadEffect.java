package app.typing;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * This coroutine block calls $loader.requestFocus() once and completes without suspending.
 */
public final class InitLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester $loader;

    public InitLoadEffect(final androidx.compose.ui.focus.FocusRequester loader, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitLoadEffect(this.$loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke goes through create, so every launch runs on its own instance.
        InitLoadEffect effect = (InitLoadEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        this.$loader.requestFocus();
        return Unit.INSTANCE;
    }
}
