package app.crop;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.Arrays;

import composeutil.ComposeUtils;
import coroutineimpl.CompositionScope;
import coroutines.AsyncScope;
import cropmodes.SnapMode;
import app.animation.CropSession;
import cropsession.DefaultCropSession;
import functions.Function3;
import functions.Invoker;
import functions.SuspendCallback;
import lambdas.Intrinsics;
import lambdas.LambdaBase;
import app.pointer.PointerDefaults;
import pointer.PointerSettings;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeHolder;
import ui.Modifier;

/**
 * Composed modifier that ties one crop session to three pointer-input layers and a graphics layer.
 * The modifier passed in is kept as the outer part of the result.
 */
public final class CropGestureModifier extends LambdaBase implements Function3 {
    public final Invoker gestureHandler;
    public final CropSession cropConfig;
    public final Object[] pointerKeys;
    public final Invoker panHandler;
    public final Invoker zoomHandler;
    public final Invoker rotateHandler;
    public final Invoker dragHandler;
    public final Invoker flingHandler;
    public final Invoker tapHandler;

    public CropGestureModifier(DefaultCropSession cropConfig, Object[] pointerKeys, Invoker gestureHandler, Invoker panHandler, Invoker zoomHandler, Invoker rotateHandler, Invoker dragHandler, Invoker flingHandler, Invoker tapHandler) {
        super(3);
        this.cropConfig = cropConfig;
        this.pointerKeys = pointerKeys;
        this.gestureHandler = gestureHandler;
        this.panHandler = panHandler;
        this.zoomHandler = zoomHandler;
        this.rotateHandler = rotateHandler;
        this.dragHandler = dragHandler;
        this.flingHandler = flingHandler;
        this.tapHandler = tapHandler;
    }

    /**
     * The arguments are the receiver modifier, the composer and the changed mask. The mask is
     * unboxed but not used.
     */
    @Override
    public final Object invoke(Object obj, Object composerArg, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) composerArg;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter("$this$composed", modifier);
        // Every start here needs a matching end below. The outer group closes just before the
        // return, and the scope group closes at the second of two back-to-back ends.
        composer.startReplaceableGroup(-1857531345);
        composer.startReplaceableGroup(1157296644);
        CropSession session = this.cropConfig;
        // The effect is remembered per session instance, and launchedEffect is keyed on the same
        // session. A new session therefore builds a new effect and restarts it.
        boolean sessionChanged = composer.changed(session);
        Object effect = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (sessionChanged || effect == empty) {
            effect = new CropSessionEffect(session, null);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceableGroup(false);
        ComposeRuntime.launchedEffect(composer, (SuspendCallback) effect, session);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // The scope is created once for this slot and never replaced, so work launched by the
        // handlers outlives recomposition.
        Object holder = composer.rememberedValue();
        if (holder == empty) {
            CompositionScope compositionScope = ComposeRuntime.createCompositionScope(composer);
            ScopeHolder scopeHolder = new ScopeHolder(compositionScope);
            composer.updateRememberedValue(scopeHolder);
            holder = scopeHolder;
        }
        composer.endReplaceableGroup(false);
        AsyncScope coroutineScope = ((ScopeHolder) holder).scope;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(-492369756);
        Object snapState = composer.rememberedValue();
        // Snap mode starts at SnapMode.Min and survives recomposition. Only the preview handler
        // receives it.
        if (snapState == empty) {
            snapState = ComposeRuntime.mutableStateOf(SnapMode.Min, EmptyMarker.DEFAULT_POLICY);
            composer.updateRememberedValue(snapState);
        }
        composer.endReplaceableGroup(false);
        MutableState mutableState2 = (MutableState) snapState;
        Object[] array = this.pointerKeys;
        // Each pointer input element takes its own copy of the keys, so later changes to
        // pointerKeys cannot alter keys already handed out.
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        CompositionScope scope = (CompositionScope) coroutineScope;
        TransformGestureHandler transformHandler = new TransformGestureHandler(this.cropConfig, null, this.gestureHandler, this.panHandler, this.zoomHandler, scope);
        PointerSettings pointerDefaults = PointerDefaults.DEFAULT;
        SuspendPointerInputElement modifierA = new SuspendPointerInputElement(null, null, objArrCopyOf, transformHandler, 3);
        Object[] array2 = this.pointerKeys;
        Object[] objArrCopyOf2 = Arrays.copyOf(array2, array2.length);
        CropPreviewHandler previewHandler = new CropPreviewHandler(scope, this.rotateHandler, this.cropConfig, mutableState2, this.zoomHandler, null);
        SuspendPointerInputElement modifierB = new SuspendPointerInputElement(null, null, objArrCopyOf2, previewHandler, 3);
        Object[] array3 = this.pointerKeys;
        Object[] objArrCopyOf3 = Arrays.copyOf(array3, array3.length);
        DragGestureHandler dragInput = new DragGestureHandler(this.cropConfig, null, this.dragHandler, this.flingHandler, this.tapHandler, scope);
        SuspendPointerInputElement modifierB2 = new SuspendPointerInputElement(null, null, objArrCopyOf3, dragInput, 3);
        composer.startReplaceableGroup(1157296644);
        boolean layerChanged = composer.changed(session);
        Object layerBlock = composer.rememberedValue();
        if (layerChanged || layerBlock == empty) {
            // Keyed on the session like the effect above, so the layer block changes only when the
            // session instance does.
            layerBlock = new SessionBlock(session, 1);
            composer.updateRememberedValue(layerBlock);
        }
        composer.endReplaceableGroup(false);
        Modifier modifierGraphicsLayer = androidx.compose.ui.graphics.a_2.a((Invoker) layerBlock);
        // Chain order is base, preview, transform, drag, then graphics layer. Reordering it
        // changes which pointer handler sits outermost.
        Modifier result = modifier.then(ComposeUtils.baseModifier(modifier).then(modifierB).then(modifierA).then(modifierB2).then(modifierGraphicsLayer));
        composer.endReplaceableGroup(false);
        return result;
    }
}
