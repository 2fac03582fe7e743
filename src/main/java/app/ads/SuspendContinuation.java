/*
 * Continuation for B_2.h: it stores the resumed value in result, sets the sign bit of label, and
 * re-enters h with this object, whose fields h reads back.
 */
package app.ads;

import y.c0_2;

public final class SuspendContinuation extends a8.c_2 {
    public int label;
    public Object result;
    public B_2 L$0;
    public c0_2 L$1;
    public h8.e_2 L$2;
    public final B_2 this$0;

    public SuspendContinuation(B_2 owner, Y7.d_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(null, null, this);
    }
}
