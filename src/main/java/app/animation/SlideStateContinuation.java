/*
 * Keeps the owner of CropSession.animateSlide across a suspension. invokeSuspend stores the
 * result, marks resultFlags and re-enters animateSlide with this continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

public final class SlideStateContinuation extends ContinuationImpl {
    public final CropSession outer;
    public int resultFlags;
    public CropSession owner;
    public Object result;

    public SlideStateContinuation(CropSession slot, Continuation completion) {
        super(completion);
        this.outer = slot;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.animateSlide(this);
    }
}
