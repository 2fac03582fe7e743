/*
 * Callback that resets the outline selection, but only when $isOutlineDefault was true at
 * construction. It sets $outlineState to 0, reports a rectangle outline with a rounded-corner
 * shape and the first entry of AspectRatiosKt.getAspectRatios() to $onOutlineChange, then calls
 * $onDone. When the flag is false, invoking it does nothing and returns Unit.
 */
package app.crop;

import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.OutlineType;
import com.android.cropper.model.RoundedCornerCropShape;
import com.android.cropper.settings.CropOutlineProperty;

import base.Unit;
import functions.Callback;
import functions.SuspendCallback;
import lambdas.LambdaBase;
import runtime.MutableState;

public final class ResetCropOutline extends LambdaBase implements Callback {
    public final boolean $isOutlineDefault;
    public final SuspendCallback $onOutlineChange;
    public final Callback $onDone;
    public final MutableState $outlineState;

    public ResetCropOutline(boolean isOutlineDefault, SuspendCallback onOutlineChange, Callback onDone, MutableState outlineState) {
        super(0);
        this.$isOutlineDefault = isOutlineDefault;
        this.$onOutlineChange = onOutlineChange;
        this.$onDone = onDone;
        this.$outlineState = outlineState;
    }

    @Override // functions.Callback
    public final Object invoke() {
        if (this.$isOutlineDefault) {
            // The state is reset before the listener runs, so the listener already sees the value
            // 0.
            this.$outlineState.setValue(0);
            CropOutlineProperty cropOutlineProperty = new CropOutlineProperty(OutlineType.Rect, new RoundedCornerCropShape(1, "Rounded", null, null, 12, null));
            // An empty aspect-ratio list would throw here, before either callback runs and after
            // the state has already been set to 0.
            Object firstAspectRatio = AspectRatiosKt.getAspectRatios().get(0);
            this.$onOutlineChange.invoke(cropOutlineProperty, firstAspectRatio);
            // onDone runs only after the outline listener has returned.
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
