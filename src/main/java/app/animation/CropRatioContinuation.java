/*
 * Keeps the locals of CropSession.applyCropRatio across a suspension, such as the aspect ratio,
 * factor and owner, and invokeSuspend re-enters that method with this object as its continuation.
 */
package app.animation;

import Y7.Continuation;
import a8.ContinuationImpl;

import com.android.cropper.model.AspectRatio;

public final class CropRatioContinuation extends ContinuationImpl {
    public final CropSession outer;
    public int resultFlags;
    public AspectRatio aspectRatio;
    public Object result;
    public float factor;
    public CropSession owner;

    public CropRatioContinuation(CropSessionHolder holder, Continuation completion) {
        super(completion);
        this.outer = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultFlags before re-entry, leaving the lower bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return CropSession.applyCropRatio((CropSessionHolder) outer, null, false, this);
    }
}
