/*
 * Builds the gesture-handling modifier for a crop view, taking the incoming modifier, the composer
 * and the change bits. It remembers a session effect and launches it keyed on the CropSession. It
 * also keeps one coroutine scope and one zoom-level state across recompositions. The scope and the
 * zoom state are shared by three pointer-input handlers, each keyed on its own copy of
 * pointerKeys. The result chains clipping, the preview, transform and drag inputs, and a graphics
 * layer built from the session. The remembered values are read back by position, so the group
 * order in invoke must stay fixed.
 */
package app.crop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;

import app.zoom.ZoomLevel;
import app.animation.CropSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes 3 to the base constructor to match invoke's modifier, composer and change-bit arguments.
 */
public final class CropGestureModifier extends Lambda implements Function3 {
    public final Function1 gestureHandler;
    public final CropSession cropConfig;
    /**
     * The keys for all three pointerInput calls. A new set of keys restarts those handlers'
     * gesture coroutines.
     */
    public final Object[] pointerKeys;
    public final Function1 panHandler;
    public final Function1 zoomHandler;
    public final Function1 rotateHandler;
    public final Function1 dragHandler;
    public final Function1 flingHandler;
    public final Function1 tapHandler;

    public CropGestureModifier(CropSession cropConfig, Object[] pointerKeys, Function1 gestureHandler, Function1 panHandler, Function1 zoomHandler, Function1 rotateHandler, Function1 dragHandler, Function1 flingHandler, Function1 tapHandler) {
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

    @Override
    public final Object invoke(Object obj, Object composerArg, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) composerArg;
        ((Number) obj2).intValue();
        // The check names the receiver of the composed block, so a null modifier fails here before
        // any group is opened.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // This outer group is closed just before the result is returned, so every branch in
        // between must leave the group stack balanced.
        composer.startReplaceableGroup(-1857531345);
        composer.startReplaceableGroup(1157296644);
        CropSession session = this.cropConfig;
        boolean sessionChanged = composer.changed(session);
        Object effect = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilds the effect when the composer reports a different session, and on first
        // composition when nothing is remembered. Otherwise the same effect object is reused.
        if (sessionChanged || effect == empty) {
            effect = new CropSessionEffect(session);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceableGroup();
        // Keyed on the session, so the launched block is cancelled and restarted only when the
        // session changes.
        EffectsKt.LaunchedEffect(session, ((CropSessionEffect) effect).asBlock(), composer, 0);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object holder = composer.rememberedValue();
        // The composition scope is created once and kept in a holder. It lives as long as this
        // composition, so coroutines launched from gesture handlers outlive each recomposition.
        if (holder == empty) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopeHolder scopeHolder = new CompositionScopeHolder(compositionScope);
            composer.updateRememberedValue(scopeHolder);
            holder = scopeHolder;
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopeHolder) holder).getScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-492369756);
        Object snapState = composer.rememberedValue();
        if (snapState == empty) {
            // Starts at ZoomLevel.Min and is remembered with no key, so a new session keeps the
            // current zoom level. Structural equality means only a different value triggers
            // readers.
            snapState = SnapshotStateKt.mutableStateOf(ZoomLevel.Min, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(snapState);
        }
        composer.endReplaceableGroup();
        MutableState mutableState2 = (MutableState) snapState;
        Object[] array = this.pointerKeys;
        // Each pointerInput gets its own copy of the keys array as its varargs keys.
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        CoroutineScope scope = coroutineScope;
        // The transform handler gets the session, the gesture, pan and zoom callbacks, and the
        // shared scope. Its pointerInput block comes from asHandler.
        CropLoadCoroutine transformHandler = new CropLoadCoroutine(this.cropConfig, this.gestureHandler, this.panHandler, this.zoomHandler, scope);
        Modifier modifierA = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, objArrCopyOf, transformHandler.asHandler());
        Object[] array2 = this.pointerKeys;
        Object[] objArrCopyOf2 = Arrays.copyOf(array2, array2.length);
        // The preview handler shares the zoom-level state and the zoom callback with the transform
        // path, along with the rotate callback.
        CropPreviewHandler previewHandler = new CropPreviewHandler(scope, this.rotateHandler, this.cropConfig, mutableState2, this.zoomHandler);
        Modifier modifierB = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, objArrCopyOf2, previewHandler);
        Object[] array3 = this.pointerKeys;
        Object[] objArrCopyOf3 = Arrays.copyOf(array3, array3.length);
        // The drag handler receives the drag, fling and tap callbacks.
        DragGestureHandler dragInput = new DragGestureHandler(this.cropConfig, this.dragHandler, this.flingHandler, this.tapHandler, scope);
        Modifier modifierB2 = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, objArrCopyOf3, dragInput);
        composer.startReplaceableGroup(1157296644);
        boolean layerChanged = composer.changed(session);
        Object layerBlock = composer.rememberedValue();
        // The layer block is rebuilt only for a new session, so the graphicsLayer modifier keeps
        // the same lambda between recompositions.
        if (layerChanged || layerBlock == empty) {
            layerBlock = new ZoomOrGraphicsLayerLambda(session, 1);
            composer.updateRememberedValue(layerBlock);
        }
        composer.endReplaceableGroup();
        Modifier modifierGraphicsLayer = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) layerBlock);
        // Order matters. The clip comes first, then the preview, transform and drag inputs in that
        // order, and the graphics layer comes last.
        Modifier result = modifier.then(ClipKt.clipToBounds(modifier).then(modifierB).then(modifierA).then(modifierB2).then(modifierGraphicsLayer));
        composer.endReplaceableGroup();
        return result;
    }
}
