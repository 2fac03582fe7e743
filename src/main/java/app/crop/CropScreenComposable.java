/*
 * Captures the crop screen's settings, visibility flag, session, image, aspect rect, outline,
 * callbacks and navigator so one composable call can be replayed with the same arguments. invoke
 * forwards the stored values with the Composer it is given and a recomputed changed-flags value.
 */
package app.crop;

import com.android.cropper.model.CropOutline;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.animation.CropSession;

public final class CropScreenComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.geometry.Rect $cropAspectState;
    public final CropOutline $cropOutline;
    public final CropSession $cropSession;
    /**
     * Kept as a plain Object and forwarded without any cast.
     */
    public final Object $navigator;
    public final kotlin.jvm.functions.Function2 $onClose;
    public final kotlin.jvm.functions.Function0 $onOutline;
    public final crop.CropSettings $saver;
    public final boolean $show;
    /**
     * Changed flags from the call that built this lambda; every replay derives its flags from this
     * stored value.
     */
    public final int $$changed$1;
    public final androidx.compose.ui.graphics.ImageBitmap $imageState;

    public CropScreenComposable(crop.CropSettings cropSaver, boolean show, CropSession cropSessionHolder, androidx.compose.ui.graphics.ImageBitmap imageSource, androidx.compose.ui.geometry.Rect aspectState, CropOutline cropOutline, kotlin.jvm.functions.Function0 onOutline, kotlin.jvm.functions.Function2 onClose, Object navigator, int changed) {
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
        // Bit 0 is set on the stored flags before updateChangedFlags, e.g. a stored 6 becomes 7.
        // The flag argument passed to invoke is only unboxed on the line above and then dropped,
        // so a non-Number there throws ClassCastException.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
        crop.CropSettings cropSaver = this.$saver;
        boolean show = this.$show;
        CropSession cropSessionHolder = (CropSession) this.$cropSession;
        androidx.compose.ui.graphics.ImageBitmap imageSource = this.$imageState;
        androidx.compose.ui.geometry.Rect aspectState = this.$cropAspectState;
        CropOutline cropOutline = this.$cropOutline;
        kotlin.jvm.functions.Function0 onOutline = this.$onOutline;
        kotlin.jvm.functions.Function2 onClose = this.$onClose;
        Object navigator = this.$navigator;
        // The arguments must stay in this order. The session is cast back to CropSession,
        // the type the constructor received.
        com.bumptech.glide.d_2.c(cropSaver, show, cropSessionHolder, imageSource, aspectState, cropOutline, onOutline, onClose, navigator, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
