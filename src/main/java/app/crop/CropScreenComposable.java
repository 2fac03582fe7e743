package app.crop;

import com.android.cropper.model.CropOutline;

import base.Unit;
import functions.Callback;
import functions.SuspendCallback;
import geometry.CropAspectState;
import graphics.ImageSource;
import lambdas.LambdaBase;
import navigation.Navigator;
import runtime.ComposeRuntime;
import runtime.Composer;
import saver.CropSaver;
import app.animation.CropSession;
import app.animation.CropSessionHolder;

/**
 * Captures the crop composable's arguments so the composer can call it again with the same values.
 */
public final class CropScreenComposable extends LambdaBase implements SuspendCallback {
    public final CropAspectState $cropAspectState;
    public final CropOutline $cropOutline;
    public final CropSession $cropSession;
    public final Navigator $navigator;
    public final SuspendCallback $onClose;
    public final Callback $onOutline;
    public final CropSaver $saver;
    public final boolean $show;
    public final int $$changed$1;
    public final ImageSource $imageState;

    public CropScreenComposable(CropSaver cropSaver, boolean show, CropSessionHolder cropSessionHolder, ImageSource imageSource, CropAspectState aspectState, CropOutline cropOutline, Callback onOutline, SuspendCallback onClose, Navigator navigator, int changed) {
        super(2);
        this.$saver = cropSaver;
        this.$show = show;
        this.$cropSession = cropSessionHolder;
        this.$imageState = imageSource;
        this.$cropAspectState = aspectState;
        this.$cropOutline = cropOutline;
        this.$onOutline = onOutline;
        this.$onClose = onClose;
        this.$navigator = navigator;
        this.$$changed$1 = changed;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 is forced on, so the repeated call counts as forced rather than unchanged.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$$changed$1 | 1);
        CropSaver cropSaver = this.$saver;
        boolean show = this.$show;
        CropSessionHolder cropSessionHolder = (CropSessionHolder) this.$cropSession;
        ImageSource imageSource = this.$imageState;
        CropAspectState aspectState = this.$cropAspectState;
        CropOutline cropOutline = this.$cropOutline;
        Callback onOutline = this.$onOutline;
        SuspendCallback onClose = this.$onClose;
        Navigator navigator = this.$navigator;
        // The arguments must stay in this order. The session is cast back to CropSessionHolder,
        // the type the constructor received.
        com.bumptech.glide.d_2.c(cropSaver, show, cropSessionHolder, imageSource, aspectState, cropOutline, onOutline, onClose, navigator, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
