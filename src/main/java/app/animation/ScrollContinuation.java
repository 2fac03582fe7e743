/*
 * Keeps the owner of CropSessionHolder.animateScroll across a suspension. invokeSuspend stores the
 * result, sets the sign bit of resultFlags and calls animateScroll again with this continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public final CropSessionHolder outer;
    public int resultFlags;
    public CropSessionHolder owner;
    public Object result;

    public ScrollContinuation(CropSessionHolder state, Continuation completion) {
        super(completion);
        this.outer = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.animateScroll(null, this);
    }
}
