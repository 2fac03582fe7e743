/*
 * Keeps the locals of CropSession.animateFade across a suspension: both velocities and the owner.
 * invokeSuspend stores the result, sets the sign bit of resultFlags and calls animateFade again
 * with this continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

public final class FadeStateContinuation extends ContinuationImpl {
    public final CropSession outer;
    public int resultFlags;
    public Object result;
    public float velocityY;
    public CropSession owner;
    public float velocityX;

    public FadeStateContinuation(CropSession crop, Continuation completion) {
        super(completion);
        this.outer = crop;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.animateFade(null, false, null, this);
    }
}
