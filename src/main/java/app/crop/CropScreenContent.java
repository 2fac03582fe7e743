/*
 * Holds every argument of one crop-screen composable call so it can be repeated. These are the
 * saver, style host, crop properties and style, four feature switches, three plain callbacks, four
 * listeners, and two flag words. When the Composer invokes it, it recomputes both flag words and
 * calls c_2.l with the stored values in the order they were captured, followed by the Composer.
 * Nothing is kept between calls apart from the captured fields.
 */
package app.crop;

import com.android.cropper.settings.CropProperties;
import com.android.cropper.settings.CropStyle;

import base.Unit;
import functions.Callback;
import functions.Invoker;
import functions.SuspendCallback;
import lambdas.LambdaBase;
import runtime.ComposeRuntime;
import runtime.Composer;
import saver.CropSaver;
import styles.StyleHost;

public final class CropScreenContent extends LambdaBase implements SuspendCallback {
    /**
     * First flag word of the captured call; bit 0 is set on it at each replay before
     * updateChangedFlags.
     */
    public final int $$changed$1;
    /**
     * Second flag word; passed through updateChangedFlags as stored, without setting bit 0.
     */
    public final int $$default$1;
    public final CropProperties $cropProperties;
    public final CropStyle $cropStyle;
    public final boolean $enableBlur;
    public final boolean $enableGrid;
    public final boolean $enableOverlay;
    public final boolean $enablePan;
    public final Invoker $onAspectSelected;
    public final Callback $onClose;
    public final Invoker $onCropChanged;
    public final Invoker $onOutlineSelected;
    public final Callback $onReset;
    public final Invoker $onTransformChanged;
    public final Callback $onUndo;
    public final CropSaver $saver;
    public final StyleHost $styles;

    public CropScreenContent(CropSaver cropSaver, StyleHost styleHost, CropProperties cropProperties, CropStyle cropStyle, boolean enableBlur, boolean enableGrid, boolean enablePan, boolean enableOverlay, Callback onUndo, Invoker onCropChanged, Invoker onTransformChanged, Callback onClose, Callback onReset, Invoker onAspectSelected, Invoker onOutlineSelected, int changed, int defaults) {
        super(2);
        this.$saver = cropSaver;
        this.$styles = styleHost;
        this.$cropProperties = cropProperties;
        this.$cropStyle = cropStyle;
        this.$enableBlur = enableBlur;
        this.$enableGrid = enableGrid;
        this.$enablePan = enablePan;
        this.$enableOverlay = enableOverlay;
        this.$onUndo = onUndo;
        this.$onCropChanged = onCropChanged;
        this.$onTransformChanged = onTransformChanged;
        this.$onClose = onClose;
        this.$onReset = onReset;
        this.$onAspectSelected = onAspectSelected;
        this.$onOutlineSelected = onOutlineSelected;
        this.$$changed$1 = changed;
        this.$$default$1 = defaults;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the stored flags feed the call; the Composer's own flag argument is unboxed on the
        // line above and discarded, so a non-Number there throws ClassCastException.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$$changed$1 | 1);
        int updateDefaultFlags = ComposeRuntime.updateChangedFlags(this.$$default$1);
        CropSaver cropSaver = this.$saver;
        StyleHost styleHost = this.$styles;
        CropProperties cropProperties = this.$cropProperties;
        CropStyle cropStyle = this.$cropStyle;
        boolean enableBlur = this.$enableBlur;
        boolean enableGrid = this.$enableGrid;
        boolean enablePan = this.$enablePan;
        boolean enableOverlay = this.$enableOverlay;
        Callback onUndo = this.$onUndo;
        // The locals are renamed, onCropChanged to onCropParamsChanged and onTransformChanged to
        // onFinishScale, but they hold the same objects as the fields.
        Invoker onCropParamsChanged = this.$onCropChanged;
        Invoker onFinishScale = this.$onTransformChanged;
        Callback onClose = this.$onClose;
        Callback onReset = this.$onReset;
        Invoker onAspectRatioSelected = this.$onAspectSelected;
        Invoker onOutlineSelected = this.$onOutlineSelected;
        // Argument order must match the target's parameter list exactly. Neighbours share types
        // (four booleans, three Callbacks, four Invokers), so a swapped pair would still compile
        // and silently pass the wrong value.
        com.bumptech.glide.c_2.l(cropSaver, styleHost, cropProperties, cropStyle, enableBlur, enableGrid, enablePan, enableOverlay, onUndo, onCropParamsChanged, onFinishScale, onClose, onReset, onAspectRatioSelected, onOutlineSelected, composer, updateChangedFlags, updateDefaultFlags);
        return Unit.INSTANCE;
    }
}
