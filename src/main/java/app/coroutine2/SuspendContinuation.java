/*
 * Continuation state for TypingScreen.load: invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters load with this same object.
 */
package app.coroutine2;

import k6.d_2;

import m6.c_2;

import screens.TypingScreen;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return TypingScreen.load(null, this);
    }

    public SuspendContinuation(d_2 completion) {
        super(completion);
    }
}
