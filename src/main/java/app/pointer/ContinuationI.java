/*
 * Holds resume state for PointerHandler.withTimeout. invokeSuspend stores the result, sets the
 * sign bit of label, and calls withTimeout again with this object.
 */
package app.pointer;

import s8.p0_2;

public final class ContinuationI extends a8.c_2 {
    public final PointerHandler owner;
    public p0_2 job;
    public Object result;
    public int label;

    public ContinuationI(PointerHandler owner, Y7.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        PointerHandler handler = owner;
        return handler.withTimeout(0L, null, this);
    }
}
