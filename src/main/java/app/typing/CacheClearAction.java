package app.typing;

import app.cache.CacheHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the cache holder. It has no suspension point, so one call to
 * invokeSuspend always runs it to the end and returns Unit.
 */
public final class CacheClearAction extends SuspendLambda implements Function2 {
    public final CacheHolder cacheHolder;

    public CacheClearAction(CacheHolder cacheHolder, Continuation continuation) {
        super(2, continuation);
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same cache holder.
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
        // A failure passed in as the resume value is rethrown before the cache is touched.
        ResultKt.throwOnFailure(obj);
        this.cacheHolder.clear();
        return Unit.INSTANCE;
    }
}
