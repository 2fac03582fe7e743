/*
 * Keeps the locals of CropSessionHolder.animateProgress across a suspension, including its
 * onFinished callback. invokeSuspend stores the result, sets the sign bit of resultFlags and calls
 * animateProgress again with this continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

import h8.Function0;

public final class ProgressContinuation extends ContinuationImpl {
    public final CropSessionHolder outer;
    public int resultFlags;
    public Function0 onFinished;
    public Object result;
    public Object owner;

    public ProgressContinuation(CropSessionHolder state, Continuation completion) {
        super(completion);
        this.outer = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.animateProgress(0.0f, null, this);
    }
}
