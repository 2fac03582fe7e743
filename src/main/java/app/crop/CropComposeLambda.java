/*
 * Re-invokes one of three composable calls with arguments captured at construction, in the form of
 * a two-argument lambda taking a composer and change bits. The constructor used fixes the mode,
 * and the mode decides how the five generic slots and the enabled flag are cast back. The mode is
 * 0 for the CropSaver arguments, 1 for the toolbar button, and 2 for the animated content. Each
 * invocation ignores the incoming change bits and recomputes them from the stored flags.
 */
package app.crop;

import com.android.cropper.model.BaseAspectRatioData;
import com.android.cropper.settings.CropProperties;

import animation.Content;
import animation.ExitTransition;
import base.FunctionMarker;
import base.Unit;
import composables.ContentBlock;
import cropmodel.CropSaver;
import functions.Callback;
import functions.Invoker;
import functions.SuspendCallback;
import interaction.ArgsHolder;
import lambdas.LambdaBase;
import material.ToolbarButtons;
import material.ToolbarParams;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;

/**
 * Passes 2 to the base constructor because invoke takes the composer and the change bits.
 */
public final class CropComposeLambda extends LambdaBase implements SuspendCallback {
    /**
     * Each slot's type depends on the mode. In mode 0 it is the Callback, in mode 1 the
     * ActivityLambda that becomes the first toolbar argument, and in mode 2 the ContentBlock.
     */
    public final FunctionMarker callback;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final boolean enabled;
    /**
     * The change bits captured from the original call. They are re-sent on every invocation so the
     * callee sees the same parameter-change state.
     */
    public final int changedFlags;
    public final int mode;

    /**
     * Sets mode 0. The slots are filled in call order: saver, properties, data, then the Invoker
     * in extra and the Callback in callback.
     */
    public CropComposeLambda(CropSaver saver, CropProperties cropProperties, BaseAspectRatioData data, boolean v, Invoker param, Callback param_, int changedFlags) {
        super(2);
        mode = 0;
        this.primary = saver;
        this.secondary = cropProperties;
        this.tertiary = data;
        this.enabled = v;
        this.extra = param;
        this.callback = param_;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets mode 2 even though this is the second constructor. The String goes in extra and the
     * ContentBlock in callback, matching the argument order of the default branch.
     */
    public CropComposeLambda(boolean v, Modifier modifier, Content content, ExitTransition content_, String currentItemIndex, ContentBlock currentItem, int changedFlags) {
        super(2);
        mode = 2;
        this.enabled = v;
        this.primary = modifier;
        this.secondary = content;
        this.tertiary = content_;
        this.extra = currentItemIndex;
        this.callback = currentItem;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets mode 1. The ActivityLambda sits in callback and the ContentBlock in extra, the reverse
     * of mode 2's use of those slots.
     */
    public CropComposeLambda(ActivityLambda activity, Modifier copy, boolean d, ToolbarParams screenParams, ArgsHolder contentProvider, ContentBlock content, int i) {
        super(2);
        mode = 1;
        this.callback = activity;
        this.primary = copy;
        this.enabled = d;
        this.secondary = screenParams;
        this.tertiary = contentProvider;
        this.extra = content;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                // Sets the lowest bit of the stored flags before normalising them through
                // updateChangedFlags. For example, stored flags of 6 become 7 before the call. The
                // same step is repeated in every branch.
                int iP = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                com.bumptech.glide.c_2.a((CropSaver) this.primary, (CropProperties) this.secondary, (BaseAspectRatioData) this.tertiary, this.enabled, (Invoker) this.extra, (Callback) this.callback, composer2, iP);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changed).intValue();
                int iP2 = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                ToolbarButtons.toolbarButton((ActivityLambda) this.callback, (Modifier) this.primary, this.enabled, (ToolbarParams) this.secondary, (ArgsHolder) this.tertiary, (ContentBlock) this.extra, composer3, iP2);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 takes this branch, so both mode 2 and any unexpected
            // value end up here.
            default:
                Composer composer4 = (Composer) composer;
                ((Number) changed).intValue();
                int iP3 = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.animation.a_2.b(this.enabled, (Modifier) this.primary, (Content) this.secondary, (ExitTransition) this.tertiary, (String) this.extra, (ContentBlock) this.callback, composer4, iP3);
                return Unit.INSTANCE;
        }
    }
}
