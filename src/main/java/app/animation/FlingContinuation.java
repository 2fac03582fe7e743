/*
 * Keeps the locals of BaseCropSession.fling across a suspension: the owner, start time and start
 * value. invokeSuspend stores the result, marks resultFlags with the sign bit and calls fling
 * again with this continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final BaseCropSession outer;
    public int resultFlags;
    public BaseCropSession owner;
    public Object result;
    public long startTime;
    public float startValue;

    public FlingContinuation(BaseCropSession base, Continuation completion) {
        super(completion);
        this.outer = base;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return BaseCropSession.fling(this.outer, 0L, 0.0f, 0.0f, this);
    }
}
