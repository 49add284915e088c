package app.typing;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests focus for the typing field. It has no suspension point, so one call to
 * invokeSuspend always runs it to the end and returns Unit.
 */
public final class CacheClearAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester cacheHolder;

    public CacheClearAction(FocusRequester cacheHolder, Continuation continuation) {
        super(2, continuation);
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same focus requester.
        return new CacheClearAction(this.cacheHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheClearAction cacheClearAction = (CacheClearAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheClearAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before focus is requested.
        ResultKt.throwOnFailure(obj);
        this.cacheHolder.requestFocus();
        return Unit.INSTANCE;
    }
}
