/*
 * Saves the resumed value in result, then hands itself back to ops.preConsumeAsync with 0L and
 * returns that call's value; firstArg and savedOps are never assigned in this class.
 */
package app.async;

public final class StateContinuation extends a8.c_2 {
    public long firstArg;
    public int label;
    public Object result;
    public final OpsDispatcher ops;
    public OpsDispatcher savedOps;

    public StateContinuation(OpsDispatcher usersAsyncOps, Y7.d_2 continuation) {
        super(continuation);
        ops = usersAsyncOps;
    }

    @Override
    public final Object invokeSuspend(Object frameTimeNanos) {
        result = frameTimeNanos;
        // Flags the call as a resumption
        label |= Integer.MIN_VALUE;
        return ops.preConsumeAsync(0L, this);
    }
}
