/*
 * Holds resume state for PointerHandler.withTimeoutOrNull. invokeSuspend stores the result, sets
 * label's sign bit, and calls withTimeoutOrNull again with itself.
 */
package app.pointer;

public final class ContinuationQ extends a8.c_2 {
    public final PointerHandler owner;
    public Object result;
    public int label;

    public ContinuationQ(PointerHandler owner, Y7.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        PointerHandler handler = owner;
        return handler.withTimeoutOrNull(0L, null, this);
    }
}
