/*
 * Saves the resumed value in result, then hands itself back to ops.postConsumeAsync with two zero
 * longs and returns that call's value; firstArg, secondArg and savedOps are never assigned in this
 * class.
 */
package app.async;

public final class ValueContinuation extends a8.c_2 {
    public long firstArg;
    public long secondArg;
    public int label;
    public Object result;
    public OpsDispatcher savedOps;
    public final OpsDispatcher ops;

    public ValueContinuation(OpsDispatcher usersAsyncOps, Y7.d_2 continuation) {
        super(continuation);
        ops = usersAsyncOps;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Flags the call as a resumption
        label |= Integer.MIN_VALUE;
        return ops.postConsumeAsync(0L, 0L, this);
    }
}
