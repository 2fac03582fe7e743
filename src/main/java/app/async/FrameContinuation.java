/*
 * Saves the frame time it is resumed with in result, then hands itself back to ops.f with a zero
 * long and returns whatever that call returns.
 */
package app.async;

import f6.a_2;

public final class FrameContinuation extends a8.c_2 {
    public int label;
    public Object result;
    public final a_2 ops;

    public FrameContinuation(a_2 usersAsyncOps, Y7.d_2 continuation) {
        super(continuation);
        ops = usersAsyncOps;
    }

    @Override
    public final Object invokeSuspend(Object frameTimeNanos) {
        result = frameTimeNanos;
        // Flags the call as a resumption
        label |= Integer.MIN_VALUE;
        return ops.f(0L, this);
    }
}
