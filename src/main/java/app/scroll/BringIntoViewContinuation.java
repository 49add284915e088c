/*
 * Continuation state for BringIntoViewScope.execute. It keeps the bounds, an item array with its
 * index and size, and the resumed value across suspensions. invokeSuspend records the value, sets
 * label's sign bit and re-enters execute through scope.
 */
package app.scroll;

import m6.c_2;

public final class BringIntoViewContinuation extends c_2 {
    public b0.d_2 bounds;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final BringIntoViewScope scope;

    public BringIntoViewContinuation(BringIntoViewScope scope, c_2 completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.execute(null, this);
    }
}
