/*
 * Fills a box-scoped crop panel from a CropSaver and ten MutableStates, in the form of a
 * composable lambda with three arguments. Each pass reads the current crop properties, style and
 * four boolean flags. It then remembers seven setter callbacks, each rebuilt only when its state
 * object changes. It hands all of this to com.bumptech.glide.c_2.l, then calls
 * com.bumptech.glide.c_2.d with whether dragging or the outline is active. Reading the states
 * during composition ties this lambda to their changes.
 */
package app.crop;

import com.android.cropper.settings.CropProperties;
import com.android.cropper.settings.CropStyle;

import base.Unit;
import cropmodel.CropSaver;
import functions.Callback;
import functions.Function3;
import functions.Invoker;
import lambdas.Intrinsics;
import lambdas.LambdaBase;
import layouts.BoxScopeHolder;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import setters.ImageSetter;
import ui.Modifier;

/**
 * Passes 3 to the base constructor to match invoke's box scope, composer and change bits.
 */
public final class CropPanelContent extends LambdaBase implements Function3 {
    public final MutableState showOutline;
    public final MutableState showHandles;
    public final MutableState isDragging;
    public final MutableState showGrid;
    public final MutableState cropProperties;
    public final MutableState cropStyle;
    public final MutableState isLoading;
    public final MutableState aspectLocked;
    public final CropSaver uiState;
    public final MutableState showGuidelines;

    /**
     * The constructor's parameter order differs from the field declaration order. Callers must
     * follow the parameter list, not the field list.
     */
    public CropPanelContent(CropSaver saver, MutableState showHandles, MutableState aspectLocked, MutableState showGrid, MutableState showOutline, MutableState isDragging, MutableState showGuidelines, MutableState cropProperties, MutableState cropStyle, MutableState isLoading) {
        super(3);
        uiState = saver;
        this.showHandles = showHandles;
        this.aspectLocked = aspectLocked;
        this.showGrid = showGrid;
        this.showOutline = showOutline;
        this.isDragging = isDragging;
        this.showGuidelines = showGuidelines;
        this.cropProperties = cropProperties;
        this.cropStyle = cropStyle;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        BoxScopeHolder boxScopeHolder = (BoxScopeHolder) boxScope;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter("it", boxScopeHolder);
        // When the caller sent no bits for the box scope, they are filled in as 4 if the scope
        // changed and 2 if it did not. Masking with 91 and getting 18 while the composer is
        // skipping skips the body. For example, bits of 16 with an unchanged scope give 18 and
        // skip, while a changed scope gives 20 and recomposes.
        if ((((iIntValue & 14) == 0 ? iIntValue | (composer2.changed(boxScopeHolder) ? 4 : 2) : iIntValue) & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifierA = androidx.compose.foundation.layout.b_2.a(boxScopeHolder);
            // These reads happen during composition, so a later write to any of these six states
            // recomposes this lambda.
            CropProperties cropProperties = (CropProperties) this.cropProperties.getValue();
            CropStyle cropStyle = (CropStyle) this.cropStyle.getValue();
            boolean zBooleanValue = (Boolean) this.isDragging.getValue();
            boolean zBooleanValue2 = (Boolean) this.showHandles.getValue();
            boolean zBooleanValue3 = (Boolean) this.isLoading.getValue();
            boolean zBooleanValue4 = (Boolean) this.showGuidelines.getValue();

            // The seven remember groups share one key and are matched by position. Reordering
            // them, or making one conditional, would hand a stored callback to the wrong slot.
            composer2.startReplaceableGroup(1157296644);
            MutableState showPanel = this.showHandles;
            boolean handlesChanged = composer2.changed(showPanel);
            Object fVarK = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (handlesChanged || fVarK == empty) {
                // FlagSetter mode 0 sets the handles flag to true when called.
                fVarK = new FlagSetter(showPanel, 0);
                composer2.updateRememberedValue(fVarK);
            }
            composer2.endReplaceableGroup(false);
            Callback onSelect = (Callback) fVarK;

            composer2.startReplaceableGroup(1157296644);
            MutableState aspectLocked = this.aspectLocked;
            boolean aspectChanged = composer2.changed(aspectLocked);
            Object fVarK2 = composer2.rememberedValue();
            if (aspectChanged || fVarK2 == empty) {
                fVarK2 = new ImageSetter(aspectLocked, 1);
                composer2.updateRememberedValue(fVarK2);
            }
            composer2.endReplaceableGroup(false);
            Invoker selected = (Invoker) fVarK2;

            composer2.startReplaceableGroup(1157296644);
            MutableState showGrid = this.showGrid;
            boolean gridChanged = composer2.changed(showGrid);
            Object fVarK3 = composer2.rememberedValue();
            if (gridChanged || fVarK3 == empty) {
                fVarK3 = new ImageSetter(showGrid, 2);
                composer2.updateRememberedValue(fVarK3);
            }
            composer2.endReplaceableGroup(false);
            Invoker pending = (Invoker) fVarK3;

            composer2.startReplaceableGroup(1157296644);
            MutableState showOutline = this.showOutline;
            boolean outlineChanged = composer2.changed(showOutline);
            Object fVarK4 = composer2.rememberedValue();
            if (outlineChanged || fVarK4 == empty) {
                // FlagSetter mode 1 sets the outline flag to false.
                fVarK4 = new FlagSetter(showOutline, 1);
                composer2.updateRememberedValue(fVarK4);
            }
            composer2.endReplaceableGroup(false);
            Callback onShow = (Callback) fVarK4;

            composer2.startReplaceableGroup(1157296644);
            // Uses the isDragging field directly. The remember pattern is the same as for the
            // other states.
            boolean draggingChanged = composer2.changed(isDragging);
            Object fVarK5 = composer2.rememberedValue();
            if (draggingChanged || fVarK5 == empty) {
                // FlagSetter mode 2 sets the dragging flag to false.
                fVarK5 = new FlagSetter(isDragging, 2);
                composer2.updateRememberedValue(fVarK5);
            }
            composer2.endReplaceableGroup(false);
            Callback onHide = (Callback) fVarK5;

            composer2.startReplaceableGroup(1157296644);
            boolean guidelinesChanged = composer2.changed(showGuidelines);
            Object fVarK6 = composer2.rememberedValue();
            if (guidelinesChanged || fVarK6 == empty) {
                fVarK6 = new ImageSetter(showGuidelines, 3);
                composer2.updateRememberedValue(fVarK6);
            }
            composer2.endReplaceableGroup(false);
            Invoker onGrid = (Invoker) fVarK6;

            composer2.startReplaceableGroup(1157296644);
            boolean propertiesChanged = composer2.changed(this.cropProperties);
            Object fVarK7 = composer2.rememberedValue();
            if (propertiesChanged || fVarK7 == empty) {
                // Passes the properties state itself, not its current value, so the setter writes
                // back into it.
                fVarK7 = new ImageSetter(this.cropProperties, 4);
                composer2.updateRememberedValue(fVarK7);
            }
            composer2.endReplaceableGroup(false);
            Invoker onProps = (Invoker) fVarK7;

            // The setter callbacks are passed in the same order they were remembered, after the
            // current state values.
            com.bumptech.glide.c_2.l(this.uiState, modifierA, cropProperties, cropStyle, zBooleanValue, zBooleanValue2, zBooleanValue3, zBooleanValue4, onSelect, selected, pending, onShow, onHide, onGrid, onProps, composer2, 8, 0);
            // Reads both states again rather than reusing the values read above. It passes true
            // when either dragging or the outline flag is true.
            com.bumptech.glide.c_2.d(((Boolean) isDragging.getValue()) || ((Boolean) showOutline.getValue()), composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
