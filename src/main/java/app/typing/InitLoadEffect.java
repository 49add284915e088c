/*
 * Launched as a coroutine block, it moves keyboard focus to the stored FocusRequester. The create
 * method builds a fresh instance with the same requester for each run, and invoke calls create and
 * then runs the body at once.
 */
package app.typing;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * This coroutine block calls $focusRequester.requestFocus() once and completes without suspending.
 */
public final class InitLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;

    public InitLoadEffect(final androidx.compose.ui.focus.FocusRequester focusRequester, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitLoadEffect(this.$focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other type throws here.
        InitLoadEffect effect = (InitLoadEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is rethrown before focus is requested.
        kotlin.ResultKt.throwOnFailure(result);
        this.$focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
