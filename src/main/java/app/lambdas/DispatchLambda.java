/*
 * A single-argument callback that switches on an integer case id and runs one of about thirty
 * unrelated bodies, each using the captured receiver and argument. The bodies include Compose
 * disposable-effect setup, perspective drawing of image layers, zoom and pan math, font matching
 * and loading, cleanup on cancellation, future completion and a few launcher screen handlers.
 * Callers choose the behaviour by building an instance with a case id and the two objects that
 * case expects. Each call to invoke takes the cast input and returns Unit, a new value or a handle
 * whose own code runs at disposal.
 */
package app.lambdas;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;

import activity.ActivityDispatcher;

import animation.DefaultFactories;
import animation.FactoryHolder;
import animation.ListenerHolder;
import animation.ObservableHolder;
import animation.Observer;
import animation.StateChange;

import app.animation.CropSession;
import app.database.schema.CategoryListener;
import app.iconpack.ViewUtils;
import app.image.ImageEffect;
import app.image.ImageModel;
import app.launcher.database.CategoryDatabase;
import app.launcher.database.FontRequestCache;
import app.pointer.PointerChange;
import app.render.RenderState;
import app.request.coroutines.DerivedStateRequest;
import app.request.coroutines.ZoomChange;
import app.resource.ResourceLoader;
import app.settings2.ContextResumeAction;

import arrays.ArrayUtils;

import base.Failure;
import base.LazyMode;
import base.LazyState;
import base.LazyValue;
import base.ResultPair;
import base.Unit;

import bitmaps.BitmapUtils;

import cache.PrimaryCache;
import cache.SecondaryCache;

import callbacks.FontCallback;

import composables.ComposableLambda;

import contextaware.ActivityHolder;

import dimens.DimensionUtils;

import drawing.CanvasScope;

import flows.StateFlowHolder;

import fonts.CacheableResult;
import fonts.FontCache;
import fonts.FontEntry;
import fonts.FontFamily;
import fonts.FontKey;
import fonts.FontListFamily;
import fonts.FontLoadState;
import fonts.FontLoadTask;
import fonts.FontLoader;
import fonts.FontLoadingResult;
import fonts.FontRequest;
import fonts.FontResult;
import fonts.FontStyleUtils;
import fonts.FontWeight;
import fonts.GenericFamily;
import fonts.SystemFamily;
import fonts.TypefaceResult;

import functions.Invoker;
import functions.SuspendCallback;

import futures.Completer;
import futures.CompletionState;

import geometry.PanCalculator;
import geometry.PanState;
import geometry.ZoomMath;

import graphics.BitmapDecoder;
import graphics.BitmapSource;
import graphics.CanvasFactory;
import graphics.DrawHolder;
import graphics.ImageSource;
import graphics.LayerHolder;
import graphics.PaintHolder;

import handlers.HandlerHolder;

import internal.AwaiterHolder;
import internal.Intrinsics;
import internal.LambdaBase;

import layers.ImageDimensions;
import layers.ImageLayer;
import layers.ImageMatrices;

import layout.LayerDrawer;
import layout.LayerSpec;
import layout.SizeMath;

import locks.LockHolder;

import platform.ChoreographerCallbacks;
import platform.ComponentCallbacksListener;
import platform.ComposeContentHolder;
import platform.ComposeEvent;
import platform.ComposeOwner;

import profile.DeviceProfileHolder;

import provider.FontProvider;

import registry.ListenerRegistry;

import results.ResultUtils;

import runtime.DisposableEffectScope;
import runtime.FrameHolder;
import runtime.ObservableState;
import runtime.Recomposer;
import runtime.RecomposerState;
import runtime.ResultChannel;
import runtime.Waiter;
import runtime.WaiterQueue;

import sets.SetHolder;

import snapshots.ResultCollector;

import strategy.FontTypeUtils;

import sync.SynchronizedList;

import tasks.CallbackEntry;
import tasks.CoroutineLauncher;
import tasks.ValueSource;

import tracking.TrackerLogger;

import typeface.TypefaceFactory;

import ui.Alignment;

import units.IntSize;
import units.LayoutDirection;
import units.QuadPoints;
import units.SizeValue;

import util.Throwables;

import viewcompat.ViewCompatImpl;
import viewcompat.ViewStateCompat;

import zoom.ZoomUtils;

import zoomable.ZoomHolder;
import zoomable.ZoomSpec;
import zoomable.ZoomState;

/**
 * One invoke method dispatches on classId, so the casts applied to receiver, argument and input
 * are only valid when they match what that case expects; a mismatch fails with ClassCastException
 * at call time.
 */
public final class DispatchLambda extends LambdaBase implements Invoker {
    /**
     * Selects the case in invoke. Values 0 to 28 have dedicated bodies, and any other value,
     * negative ones included, falls through to the default case.
     */
    public final int classId;
    /**
     * The first captured object. Its type depends on classId and ranges from a view state, model
     * or cache to a callback or Context.
     */
    public final Object receiver;
    /**
     * The second captured object, typed per case like receiver. Some cases allow it to be null,
     * for example the collector in case 14.
     */
    public final Object argument;

    /**
     * Builds the case 28 instance: the dispatcher becomes the callback that receives value pairs,
     * and DefaultFactories.DEFAULT becomes the factory that case 28 uses to turn a velocity into a
     * value.
     */
    public DispatchLambda(LambdaDispatcher dispatcher) {
        super(1);
        this.classId = 28;
        FactoryHolder converter = DefaultFactories.DEFAULT;
        this.receiver = dispatcher;
        this.argument = converter;
    }

    /**
     * General constructor. The caller must pair classId with receiver and argument objects of the
     * types that case casts them to.
     */
    public DispatchLambda(Object receiver, int classId, Object argument) {
        super(1);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Casts input, receiver and argument according to classId and runs the matching body. Cases
     * that set up a disposable effect return a DisposeHandle or ImageEffect built from the same
     * objects, and most others return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.classId) {
            // Reference-counted attach-listener setup. Only the first use of a ViewAttachState
            // (useCount 0) installs the listener, and every later use only bumps the count.
            case 0: {
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) input;
                ViewAttachState viewAttachState = (ViewAttachState) this.receiver;
                int useCount = viewAttachState.useCount;
                View view = (View) this.argument;
                // With useCount at 0, the listener is registered in three places: the compat
                // helper, the view's attach-state listeners and ViewStateCompat's registry. A
                // second effect on the same state skips all three, so the listener is never
                // registered twice.
                if (useCount == 0) {
                    WeakHashMap viewMap = ViewStateCompat.viewMap;
                    AttachListener attachListener = viewAttachState.attachListener;
                    ViewCompatImpl.addListener(view, attachListener);
                    // On an already attached view, requestApplyInsets asks for a fresh insets
                    // dispatch so the newly added listener receives current insets. A detached
                    // view gets its insets when it attaches.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(attachListener);
                    ViewStateCompat.registerListener(view, attachListener);
                }
                // Incremented on every call, including the first, so two effects sharing one state
                // leave useCount at 2. The returned handle carries the same state and view under
                // discriminator 0.
                viewAttachState.useCount++;
                return new DisposeHandle(viewAttachState, 0, view);
            }
            // Draws each layer of the image model onto the draw scope's canvas, mapping the full
            // bitmap rectangle onto the layer's corner quad with a perspective matrix.
            case 1: {
                CanvasScope DrawBehind = (CanvasScope) input;
                Intrinsics.e("$this$null", DrawBehind);
                ImageModel imageModel = (ImageModel) this.receiver;
                List layers = (List) imageModel.layers.getValue();
                int size = layers.size();
                for (int i = 0; i < size; i++) {
                    ImageLayer imageLayer = (ImageLayer) layers.get(i);
                    // Layers with no source are skipped. The model-wide visible flag is read per
                    // layer, so when it is false nothing is drawn at all.
                    if (imageLayer.source != null && (Boolean) imageModel.visible.getValue()) {
                        Canvas canvas = CanvasFactory.create(DrawBehind.getDrawContext().getCanvas());
                        ImageSource img = imageLayer.source;
                        Bitmap bitmap = BitmapDecoder.decode(img);
                        if (img == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        // MATRIX, SRC and DST are shared static buffers. Each layer resets and
                        // rewrites them before use, so no value carries over from one layer to the
                        // next.
                        LazyValue lazyValue = ImageMatrices.MATRIX;
                        ((Matrix) lazyValue.getValue()).reset();
                        // The cast on the next lines requires every drawn layer source to be a
                        // BitmapSource. SRC lists the bitmap corners clockwise from top-left; a
                        // 100x50 bitmap gives [0,0, 100,0, 100,50, 0,50].
                        float[] fArr = ImageMatrices.SRC;
                        Bitmap bitmap3 = ((BitmapSource) img).bitmap;
                        int width = bitmap3.getWidth();
                        int width1 = bitmap3.getWidth();
                        int height = bitmap3.getHeight();
                        int height1 = bitmap3.getHeight();
                        float f = 0;
                        fArr[0] = f;
                        fArr[1] = f;
                        fArr[2] = width;
                        fArr[3] = f;
                        fArr[4] = width1;
                        fArr[5] = height;
                        fArr[6] = f;
                        fArr[7] = height1;
                        // The layer type's ordinal picks which quad corner each bitmap corner
                        // lands on. Ordinal 0 keeps the orientation, 1 sends the bitmap's top-left
                        // to the quad's top-right (a clockwise quarter turn), 2 turns it half way
                        // and 3 turns it counter-clockwise a quarter.
                        int ordinal = imageLayer.type.ordinal();
                        QuadPoints quadPoints = imageLayer.corners;
                        float[] dst = ImageMatrices.DST;
                        // Each orientation maps the bitmap corners onto the quad in a different order
                        if (ordinal == 0) {
                            dst[0] = quadPoints.left;
                            dst[1] = quadPoints.top;
                            dst[2] = quadPoints.right;
                            dst[3] = quadPoints.top;
                            dst[4] = quadPoints.right;
                            dst[5] = quadPoints.bottom;
                            dst[6] = quadPoints.left;
                            dst[7] = quadPoints.bottom;
                        } else if (ordinal == 1) {
                            dst[0] = quadPoints.right;
                            dst[1] = quadPoints.top;
                            dst[2] = quadPoints.right;
                            dst[3] = quadPoints.bottom;
                            dst[4] = quadPoints.left;
                            dst[5] = quadPoints.bottom;
                            dst[6] = quadPoints.left;
                            dst[7] = quadPoints.top;
                        } else if (ordinal == 2) {
                            dst[0] = quadPoints.right;
                            dst[1] = quadPoints.bottom;
                            dst[2] = quadPoints.left;
                            dst[3] = quadPoints.bottom;
                            dst[4] = quadPoints.left;
                            dst[5] = quadPoints.top;
                            dst[6] = quadPoints.right;
                            dst[7] = quadPoints.top;
                        } else if (ordinal == 3) {
                            dst[0] = quadPoints.left;
                            dst[1] = quadPoints.bottom;
                            dst[2] = quadPoints.left;
                            dst[3] = quadPoints.top;
                            dst[4] = quadPoints.right;
                            dst[5] = quadPoints.top;
                            dst[6] = quadPoints.right;
                            dst[7] = quadPoints.bottom;
                        }
                        ((Matrix) lazyValue.getValue()).setPolyToPoly(fArr, 0, ImageMatrices.DST, 0, 4);
                        // setPolyToPoly with 4 point pairs gives a full perspective mapping from
                        // SRC to DST. The decoded bitmap is then drawn through that matrix with
                        // the paint held in argument.
                        canvas.drawBitmap(bitmap, (Matrix) lazyValue.getValue(), ((PaintHolder) this.argument).paint);
                    }
                }
                return Unit.INSTANCE;
            }
            // Disposable effect that copies the observed image dimensions into the model's size
            // state, converting them to a SizeValue from their packed size, and returns an
            // ImageEffect with tag 2 for the model.
            case 2: {
                Intrinsics.e("$this$DisposableEffect", (DisposableEffectScope) input);
                ImageDimensions dimensions = (ImageDimensions) ((ObservableState) this.argument).getValue();
                SizeValue sizeValue;
                // When no dimensions have been observed yet, size is set to null rather than left
                // at its previous value.
                if (dimensions != null) {
                    long size = dimensions.size();
                    sizeValue = new SizeValue(size);
                } else {
                    sizeValue = null;
                }
                ImageModel imageModel2 = (ImageModel) this.receiver;
                imageModel2.size.setValue(sizeValue);
                return new ImageEffect(2, imageModel2);
            }
            // Disposable effect that removes the item from the holder's set as soon as it starts.
            // The DisposeHandle with discriminator 1 keeps the set holder and item together.
            case 3: {
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) input;
                SetHolder setHolder = (SetHolder) this.receiver;
                Object item = this.argument;
                setHolder.items.remove(item);
                return new DisposeHandle(setHolder, 1, item);
            }
            // Pointer callback that forwards a scope built from the crop session to an optional
            // listener and ignores the pointer change itself, apart from the non-null check on it.
            case 4: {
                Intrinsics.e("it", (PointerChange) input);
                Invoker invoker = (Invoker) this.receiver;
                // receiver may be null here. Without a listener the event is dropped and Unit is
                // still returned.
                if (invoker != null) {
                    invoker.invoke(ZoomUtils.asScope((CropSession) this.argument));
                }
                return Unit.INSTANCE;
            }
            // Pan clamping. Takes a proposed offset, builds the bounds of the content scaled by
            // the zoom, then limits the offset per axis so oversized content cannot leave a gap
            // inside the viewport.
            case 5: {
                long position = ((PanCalculator) input).value;
                ZoomState zoomState = (ZoomState) this.receiver;
                long contentSize = zoomState.layout().size();
                ZoomSpec zoom = (ZoomSpec) this.argument;
                Intrinsics.e("zoom", zoom);
                long scale = zoom.scale();
                float contentWidth = ZoomMath.xOf(contentSize);
                float scaledWidth = SizeMath.widthOf(scale) * contentWidth;
                float contentHeight = ZoomMath.yOf(contentSize);
                // bounds is a rect at the proposed position whose size is the layout size times
                // the zoom scale on each axis. Content 400x300 at scale 2x2 gives an 800x600 rect.
                PanState bounds = ResultUtils.rectOf(position, DeviceProfileHolder.packSize(scaledWidth, SizeMath.heightOf(scale) * contentHeight));
                long viewportSize = zoomState.viewportSize();
                Alignment value = (Alignment) zoomState.alignment.getValue();
                LayoutDirection value2 = (LayoutDirection) zoomState.layoutDirection.getValue();
                Intrinsics.e("alignment", value);
                Intrinsics.e("layoutDirection", value2);
                // Panning needs a measured viewport. While viewportSize is still the UNSPECIFIED
                // marker, this throws instead of clamping against an unknown size.
                if (viewportSize == ZoomMath.UNSPECIFIED) {
                    throw new IllegalStateException("Whoops Modifier.zoomable() is not supposed to handle gestures yet. Please file an issue on https://github.com/saket/telephoto/issues?".toString());
                }
                LazyMode[] lazyModes = LazyMode.$VALUES;
                // The derived state yields the offset that places content smaller than the
                // viewport according to the alignment and layout direction. It is only read on an
                // axis where the content fits.
                LazyValue derivedState = ZoomUtils.derivedState(new DerivedStateRequest(value, bounds, viewportSize, value2));
                bounds.center();
                // Content larger than the viewport is clamped to its edges, smaller content uses the aligned offset
                float x = bounds.width() >= ZoomMath.xOf(viewportSize)
                        ? Throwables.clamp(PanCalculator.xOf(bounds.center()), ZoomMath.xOf(viewportSize) - bounds.width(), 0.0F)
                        : (int) (((IntSize) ((LazyState) derivedState).getValue()).value >> 32);
                // Per axis, content at least as large as the viewport is clamped into [viewport
                // minus size, 0]. With a viewport 1000 wide and content 1500 wide, 200 becomes 0
                // and -700 becomes -500. Smaller content takes the aligned offset instead: x from
                // the high 32 bits of the packed IntSize, y from the low 32.
                float y = bounds.height() >= ZoomMath.yOf(viewportSize)
                        ? Throwables.clamp(PanCalculator.yOf(bounds.center()), ZoomMath.yOf(viewportSize) - bounds.height(), 0.0F)
                        : (int) (((IntSize) ((LazyState) derivedState).getValue()).value & 0xffffffffL);
                int offsetConstant = PanCalculator.SIZE;
                // The two clamped floats are packed back into one long and wrapped as a new
                // PanCalculator, so the result uses the same encoding as the input.
                long packedOffset = ZoomUtils.packOffset(x, y);
                return new PanCalculator(packedOffset);
            }
            // Disposable effect that publishes the image model into the zoom holder's model state
            // and returns an ImageEffect with tag 6 for that holder.
            case 6: {
                Intrinsics.e("$this$DisposableEffect", (DisposableEffectScope) input);
                ZoomHolder zoomHolder = (ZoomHolder) this.receiver;
                zoomHolder.model.setValue((ImageModel) this.argument);
                return new ImageEffect(6, zoomHolder);
            }
            // Resolves a font request into a typeface result. First it matches entries of a font
            // list family by weight and style, then it loads matches by each entry's loading
            // strategy. When nothing comes of that, it falls back to system typefaces.
            case 7: {
                Invoker invoker2 = (Invoker) input;
                FontLoader fontLoader = (FontLoader) this.receiver;
                FontCache fontCache = fontLoader.cache;
                FontRequest request = (FontRequest) this.argument;
                ResourceLoader loader = fontLoader.loader;
                FontCallback callback = fontLoader.fallback;
                fontCache.getClass();
                FontFamily fontFamily = request.family;
                Object result2;
                // Only FontListFamily goes through matching and loading. Any other family leaves
                // result2 null and reaches the provider fallback further down.
                if (fontFamily instanceof FontListFamily) {
                    ArrayList list = ((FontListFamily) fontFamily).fonts;
                    FontWeight fontWeight = request.weight;
                    int style = request.style;
                    int listSize = list.size();
                    ArrayList matching = new ArrayList<>(listSize);
                    for (int i = 0; i < listSize; i++) {
                        Object fontEntry = list.get(i);
                        FontEntry entry = (FontEntry) fontEntry;
                        // First pass keeps entries whose weight equals the requested one and whose
                        // style matches. When any pass through, the weight fallback below is
                        // skipped.
                        if (Intrinsics.areEqual(entry.weight, fontWeight) && FontStyleUtils.matches(entry.style, style)) {
                            matching.add(fontEntry);
                        }
                    }
                    // No exact match: pick the closest weight among fonts of the requested style
                    if (matching.isEmpty()) {
                        int styleSize = list.size();
                        ArrayList sameStyle = new ArrayList<>(styleSize);
                        for (int i = 0; i < styleSize; i++) {
                            Object fontEntry = list.get(i);
                            if (FontStyleUtils.matches(((FontEntry) fontEntry).style, style)) {
                                sameStyle.add(fontEntry);
                            }
                        }
                        // The weight fallback searches only same-style entries when there are any.
                        // Otherwise it considers the whole list, so a style mismatch never leaves
                        // it without candidates.
                        if (!sameStyle.isEmpty()) {
                            list = sameStyle;
                        }
                        // The requested weight picks one of three rules: below W400, above W500,
                        // or from W400 to W500 inclusive.
                        int comparison = fontWeight.compareTo(FontWeight.W400);
                        int targetWeight = fontWeight.weight;
                        // Below W400, prefer the closest lighter weight and fall back to the
                        // closest heavier one. A request of 300 with entries 100, 200 and 700
                        // picks 200; with only 700, it picks 700.
                        if (comparison < 0) {
                            int count = list.size();
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            for (int i = 0; i < count; i++) {
                                FontWeight candidate = ((FontEntry) list.get(i)).weight;
                                // Each scan keeps the heaviest candidate below the target and the
                                // lightest above it. An exact weight sets both to that candidate
                                // and stops the scan.
                                if (Intrinsics.compare(candidate.weight, targetWeight) < 0) {
                                    if (lighter == null || Intrinsics.compare(candidate.weight, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // Reaching here means the candidate is not below the target,
                                    // so "not above" means equal: an exact match, which ends the
                                    // search at once.
                                    if (Intrinsics.compare(candidate.weight, targetWeight) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(candidate.weight, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Only when no lighter weight exists does the heavier one become the
                            // choice. The filter below then keeps every entry with that exact
                            // weight.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            int filterSize = list.size();
                            matching = new ArrayList<>(filterSize);
                            for (int i = 0; i < filterSize; i++) {
                                Object fontEntry = list.get(i);
                                if (Intrinsics.areEqual(((FontEntry) fontEntry).weight, lighter)) {
                                    matching.add(fontEntry);
                                }
                            }
                        } else {
                            FontWeight w500 = FontWeight.W500;
                            // Above W500, the same scan runs with the preference reversed. A
                            // request of 600 with entries 400 and 800 picks 800, and 400 only when
                            // nothing heavier exists.
                            if (fontWeight.compareTo(w500) > 0) {
                                int count = list.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidate = ((FontEntry) list.get(i)).weight;
                                    if (Intrinsics.compare(candidate.weight, targetWeight) < 0) {
                                        if (lighter == null || Intrinsics.compare(candidate.weight, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidate.weight, targetWeight) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(candidate.weight, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Adopts the closest heavier weight when one was found. Otherwise
                                // lighter, possibly null, stays the choice.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                int filterSize = list.size();
                                matching = new ArrayList<>(filterSize);
                                for (int i = 0; i < filterSize; i++) {
                                    Object fontEntry = list.get(i);
                                    if (Intrinsics.areEqual(((FontEntry) fontEntry).weight, lighter)) {
                                        matching.add(fontEntry);
                                    }
                                }
                            } else {
                                // From W400 to W500, the scan first looks only at weights up to
                                // W500. Among those it prefers the closest weight above the target
                                // and falls back to the closest below, so 400 with entries 300 and
                                // 700 picks 300.
                                int count = list.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidate = ((FontEntry) list.get(i)).weight;
                                    // Candidates heavier than W500 are ignored in this first scan,
                                    // so a heavier entry cannot beat one at or below 500.
                                    if (Intrinsics.compare(candidate.weight, w500.weight) <= 0) {
                                        if (Intrinsics.compare(candidate.weight, targetWeight) < 0) {
                                            if (lighter == null || Intrinsics.compare(candidate.weight, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidate.weight, targetWeight) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(candidate.weight, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                int filterSize = list.size();
                                matching = new ArrayList<>(filterSize);
                                for (int i = 0; i < filterSize; i++) {
                                    Object fontEntry = list.get(i);
                                    if (Intrinsics.areEqual(((FontEntry) fontEntry).weight, lighter)) {
                                        matching.add(fontEntry);
                                    }
                                }
                                // Nothing at or below W500 exists, so a second scan looks only at
                                // weights of at least W500. It takes the closest one at or above
                                // the target, for example 700 when only 700 and 900 remain.
                                if (matching.isEmpty()) {
                                    FontWeight minWeight = FontWeight.W500;
                                    int count2 = list.size();
                                    FontWeight lighter2 = null;
                                    FontWeight heavier2 = null;
                                    for (int i = 0; i < count2; i++) {
                                        FontWeight candidate = ((FontEntry) list.get(i)).weight;
                                        if (minWeight == null || Intrinsics.compare(candidate.weight, minWeight.weight) >= 0) {
                                            if (Intrinsics.compare(candidate.weight, targetWeight) < 0) {
                                                if (lighter2 == null || Intrinsics.compare(candidate.weight, lighter2.weight) > 0) {
                                                    lighter2 = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidate.weight, targetWeight) <= 0) {
                                                    lighter2 = candidate;
                                                    heavier2 = lighter2;
                                                    break;
                                                }
                                                if (heavier2 == null || Intrinsics.compare(candidate.weight, heavier2.weight) < 0) {
                                                    heavier2 = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavier2 != null) {
                                        lighter2 = heavier2;
                                    }
                                    int filterSize2 = list.size();
                                    matching = new ArrayList<>(filterSize2);
                                    for (int i = 0; i < filterSize2; i++) {
                                        Object fontEntry = list.get(i);
                                        if (Intrinsics.areEqual(((FontEntry) fontEntry).weight, lighter2)) {
                                            matching.add(fontEntry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Loads matched entries in list order and stops at the first that yields a
                    // typeface. pending collects entries of the deferred strategy that are not
                    // cached yet and come before the chosen entry.
                    FontRequestCache allFontEntry = fontCache.requestCache;
                    int size = matching.size();
                    List pending = null;
                    int i5 = 0;
                    while (true) {
                        ResultPair create;
                        // Once every match has been tried without a result, the loader's fallback
                        // callback makes the typeface from the request, and any pending entries
                        // are still kept for background loading.
                        if (i5 < size) {
                            FontEntry fontEntry30 = (FontEntry) matching.get(i5);
                            int type = fontEntry30.loadingStrategy;
                            // Strategy 0 must produce a typeface or fail the whole call. Strategy
                            // 1 skips entries that fail, and strategy 2 uses only cached results
                            // and defers the rest. Any other value throws.
                            if (!FontTypeUtils.matches(type, 0)) {
                                if (FontTypeUtils.matches(type, 1)) {
                                    LockHolder lock = (LockHolder) allFontEntry.lock;
                                    Object typeface;
                                    lookup: {
                                        // Looks in the primary cache, then the secondary, while
                                        // holding the lock. A hit leaves the labeled block with
                                        // the cached result, which may be null for an earlier
                                        // failed load.
                                        synchronized (lock) {
                                            loader.getClass();
                                            FontKey fontKey = new FontKey(fontEntry30);
                                            FontResult fontResult = (FontResult) ((PrimaryCache) allFontEntry.primary).get(fontKey);
                                            if (fontResult == null) {
                                                fontResult = (FontResult) ((SecondaryCache) allFontEntry.secondary).get(fontKey);
                                            }
                                            if (fontResult != null) {
                                                typeface = fontResult.result;
                                                break lookup;
                                            }
                                        }
                                        // The load runs after the lock is released, so concurrent
                                        // callers may each load the same entry before either one
                                        // stores the result.
                                        try {
                                            typeface = loader.loadTypeface(fontEntry30);
                                        } catch (Throwable th) {
                                            typeface = ResultUtils.failure(th);
                                        }
                                        // For this strategy a thrown error is turned into a null
                                        // result. The null is stored in the cache too, so later
                                        // lookups find the miss without loading again.
                                        if (typeface instanceof Failure) {
                                            typeface = null;
                                        }
                                        FontRequestCache.store(allFontEntry, fontEntry30, loader, typeface);
                                    }
                                    // A null typeface, whether cached or just loaded, moves on to
                                    // the next matching entry instead of failing.
                                    if (typeface == null) {
                                        i5++;
                                        continue;
                                    }
                                    // Weight and style synthesis from the request is applied to
                                    // the loaded typeface. The pending list gathered so far is
                                    // paired with it so the caller can tell whether background
                                    // work remains.
                                    Object synthesized = BitmapUtils.createResult(request.synthesis, typeface, fontEntry30, request.weight, request.style);
                                    create = new ResultPair(pending, synthesized);
                                } else {
                                    // Strategy 2 never loads synchronously. It only checks the
                                    // caches under the lock.
                                    if (!FontTypeUtils.matches(type, 2)) {
                                        throw new IllegalStateException("Unknown font type " + fontEntry30);
                                    }
                                    allFontEntry.getClass();
                                    loader.getClass();
                                    FontKey fontKey3 = new FontKey(fontEntry30);
                                    FontResult fontResult3;
                                    synchronized ((LockHolder) allFontEntry.lock) {
                                        fontResult3 = (FontResult) ((PrimaryCache) allFontEntry.primary).get(fontKey3);
                                        if (fontResult3 == null) {
                                            fontResult3 = (FontResult) ((SecondaryCache) allFontEntry.secondary).get(fontKey3);
                                        }
                                    }
                                    // Not cached yet: collect it for asynchronous loading
                                    if (fontResult3 == null) {
                                        if (pending == null) {
                                            pending = ArrayUtils.toMutableList(new FontEntry[]{fontEntry30});
                                        } else {
                                            pending.add(fontEntry30);
                                        }
                                        i5++;
                                        continue;
                                    }
                                    // A cached null from an earlier failed load skips this entry
                                    // without adding it to pending.
                                    Object typeface = fontResult3.result;
                                    if (typeface == null) {
                                        i5++;
                                        continue;
                                    }
                                    Object synthesized = BitmapUtils.createResult(request.synthesis, typeface, fontEntry30, request.weight, request.style);
                                    create = new ResultPair(pending, synthesized);
                                }
                            } else {
                                // Strategy 0 uses the same two-level cache lookup, but a load
                                // failure is not tolerated.
                                LockHolder lock = (LockHolder) allFontEntry.lock;
                                Object typeface;
                                lookup: {
                                    synchronized (lock) {
                                        loader.getClass();
                                        FontKey fontKey = new FontKey(fontEntry30);
                                        FontResult fontResult = (FontResult) ((PrimaryCache) allFontEntry.primary).get(fontKey);
                                        if (fontResult == null) {
                                            fontResult = (FontResult) ((SecondaryCache) allFontEntry.secondary).get(fontKey);
                                        }
                                        if (fontResult != null) {
                                            typeface = fontResult.result;
                                            break lookup;
                                        }
                                    }
                                    // An exception from the loader is rethrown wrapped as
                                    // IllegalStateException that names the entry, and the failed
                                    // entry is not stored in the cache.
                                    try {
                                        typeface = loader.loadTypeface(fontEntry30);
                                    } catch (Exception e) {
                                        throw new IllegalStateException("Unable to load font " + fontEntry30, e);
                                    }
                                    FontRequestCache.store(allFontEntry, fontEntry30, loader, typeface);
                                }
                                // A null typeface, from the cache or from the loader, is also
                                // fatal for this strategy.
                                if (typeface == null) {
                                    throw new IllegalStateException("Unable to load font " + fontEntry30);
                                }
                                Object synthesized = BitmapUtils.createResult(request.synthesis, typeface, fontEntry30, request.weight, request.style);
                                create = new ResultPair(pending, synthesized);
                            }
                        } else {
                            Object invoke = callback.invoke(request);
                            create = new ResultPair(pending, invoke);
                        }
                        List list4 = (List) create.first;
                        Object typeFaceResult = create.second;
                        // With no pending entries, the result is final and returned as a
                        // FontLoadingResult with the flag set to true.
                        if (list4 == null) {
                            result2 = new FontLoadingResult(typeFaceResult, true);
                            break;
                        }
                        FontRequestCache cacheStore = fontCache.requestCache;
                        // Pending entries go into a load state together with the current typeface,
                        // the request, the cache store, the loader and the invoker received as
                        // input.
                        FontLoadState loadState = new FontLoadState(list4, typeFaceResult, request, cacheStore, invoker2, loader);
                        // Starts the background font load task on the cache's scope. The call
                        // returns right away with a TypefaceResult that wraps the same load state.
                        CoroutineLauncher.launch(fontCache.scope, null, 4, new FontLoadTask(loadState, null), 1);
                        result2 = new TypefaceResult(loadState);
                        break;
                    }
                } else {
                    result2 = null;
                }
                // Provider fallback for families that are not font lists. The receiver and
                // argument are read again and are the same loader and request as above.
                if (result2 == null) {
                    FontProvider provider = ((FontLoader) this.receiver).provider;
                    FontRequest request2 = (FontRequest) this.argument;
                    provider.getClass();
                    FontFamily fontFamily2 = request2.family;
                    // A null family counts as the system default, as does SystemFamily. Both build
                    // a typeface with no family name from the request's weight and style.
                    boolean isDefault = fontFamily2 == null ? true : fontFamily2 instanceof SystemFamily;
                    TypefaceFactory typefaceFactory = (TypefaceFactory) provider.factory;
                    int style2 = request2.style;
                    FontWeight weight = request2.weight;
                    FontLoadingResult fallbackResult;
                    resolve: {
                        Typeface typeface;
                        if (isDefault) {
                            typefaceFactory.getClass();
                            typeface = TypefaceFactory.createTypeface(null, weight, style2);
                        } else {
                            // A generic family always maps to sans-serif, whichever generic family
                            // it is. Any other family type leaves fallbackResult null.
                            if (!(fontFamily2 instanceof GenericFamily)) {
                                fallbackResult = null;
                                break resolve;
                            }
                            GenericFamily genericFamily = (GenericFamily) fontFamily2;
                            typefaceFactory.getClass();
                            genericFamily.getClass();
                            typeface = TypefaceFactory.createTypeface("sans-serif", weight, style2);
                        }
                        fallbackResult = new FontLoadingResult(typeface, true);
                    }
                    // Reached only for a family that is neither a font list, system, null nor
                    // generic.
                    if (fallbackResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result2 = fallbackResult;
                }
                return result2;
            }
            // Stores a finished font load in the request cache, or removes the request's entry,
            // while holding the cache lock.
            case 8: {
                CacheableResult loadedResult = (CacheableResult) input;
                CategoryListener fontCache2 = (CategoryListener) this.receiver;
                LockHolder lock = (LockHolder) fontCache2.lock;
                FontRequest request3 = (FontRequest) this.argument;
                synchronized (lock) {
                    // A result that is not cacheable removes any existing entry for the request,
                    // so a stale earlier result cannot be served in its place.
                    if (loadedResult.isCacheable()) {
                        ((PrimaryCache) fontCache2.cache).put(request3, loadedResult);
                    } else {
                        ((PrimaryCache) fontCache2.cache).remove(request3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Vertical drag zoom. Turns the drag's y distance into a scale factor around the
            // pointer position captured in argument, sends it to the receiver callback and
            // consumes the drag.
            case 9: {
                PointerChange drag = (PointerChange) input;
                Intrinsics.e("drag", drag);
                long position = ((PointerChange) this.argument).position;
                // factor = 1 + 0.004 * dy, clamped to [0.1, 2.0]. A drag of 50 gives 1.2, -300
                // gives -0.2 clamped to 0.1, and 400 gives 2.6 clamped to 2.0.
                float zoomFactor = Throwables.clamp(PanCalculator.yOf(ResultUtils.distanceOf(drag, false)) * 0.004F + 1.0F, 0.1F, 2.0F);
                ZoomChange zoomChange = new ZoomChange(position, zoomFactor);
                ((Invoker) this.receiver).invoke(zoomChange);
                drag.consume();
                return Unit.INSTANCE;
            }
            // Publishes a gesture snapshot pairing the captured earlier position with the new one
            // into the render state, so observers receive both together.
            case 10: {
                ZoomPosition it = (ZoomPosition) input;
                ZoomPosition position1 = (ZoomPosition) this.argument;
                GestureSnapshot snapshot = new GestureSnapshot(position1, it);
                ((RenderState) this.receiver).state.setValue(snapshot);
                return Unit.INSTANCE;
            }
            // Completion handler that removes this call's waiter from the queue under its lock.
            // The cause is ignored, so it runs alike for success, failure and cancellation.
            case 11: {
                Throwable cause = (Throwable) input;
                WaiterQueue waiterQueue = (WaiterQueue) this.receiver;
                Object lock = waiterQueue.lock;
                AwaiterHolder awaiterHolder = (AwaiterHolder) this.argument;
                synchronized (lock) {
                    List waiters = waiterQueue.waiters;
                    Object awaiter = awaiterHolder.element;
                    // The holder's element must have been assigned before completion. If it was
                    // not, the code throws the uninitialized-property exception instead of
                    // removing anything.
                    if (awaiter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    waiters.remove((Waiter) awaiter);
                }
                return Unit.INSTANCE;
            }
            // Completion handler that removes one callback entry from the synchronized list under
            // its lock, whatever the cause.
            case 12: {
                Throwable cause = (Throwable) input;
                SynchronizedList synchronizedList = (SynchronizedList) this.receiver;
                Object lock = synchronizedList.lock;
                CallbackEntry listenerEntry = (CallbackEntry) this.argument;
                synchronized (lock) {
                    ((List) synchronizedList.entries).remove(listenerEntry);
                }
                return Unit.INSTANCE;
            }
            // Runner-completion handler for the recomposer. Under the state lock it records why
            // the recomposer closed and moves its state to ShutDown.
            case 13: {
                Throwable runnerCause = (Throwable) input;
                Recomposer recomposer = (Recomposer) this.receiver;
                Object lock2 = recomposer.stateLock;
                Throwable cause = (Throwable) this.argument;
                synchronized (lock2) {
                    if (cause != null) {
                        if (runnerCause != null) {
                            // A CancellationException from the runner is dropped, and any other
                            // runner error is attached as suppressed to the existing close cause.
                            // Without an existing cause, the runner's error is not recorded at
                            // all.
                            if (runnerCause instanceof CancellationException) {
                                runnerCause = null;
                            }
                            if (runnerCause != null) {
                                Throwables.addSuppressed(cause, runnerCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // Written under the same lock as the state change, so any reader that holds
                    // stateLock sees closeCause and ShutDown together.
                    recomposer.closeCause = cause;
                    StateFlowHolder stateFlowHolder = recomposer._state;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    stateFlowHolder.getClass();
                    stateFlowHolder.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            // Forwards each value to the result channel and, when a collector is present, records
            // it there too.
            case 14: {
                ((ResultChannel) this.receiver).offer(input);
                ResultCollector collector = (ResultCollector) this.argument;
                // argument may be null, in which case values only go to the channel.
                if (collector != null) {
                    collector.add(input);
                }
                return Unit.INSTANCE;
            }
            // Completes the future held by the completion state from the finished task: cancel on
            // CancellationException, complete exceptionally on any other failure, or complete with
            // the value source's result.
            case 15: {
                Throwable failure = (Throwable) input;
                CompletionState completionState = (CompletionState) this.receiver;
                if (failure != null) {
                    // Each branch first sets attemptedSetting to true, even when no future is
                    // present or it was already completed.
                    if (failure instanceof CancellationException) {
                        completionState.attemptedSetting = true;
                        Completer completer = completionState.future;
                        // The tag, future and cancellation future are cleared only when this call
                        // actually changed the future. A future completed earlier keeps its
                        // references.
                        if (completer != null && completer.delegate.cancel(true)) {
                            completionState.tag = null;
                            completionState.future = null;
                            completionState.cancellationFuture = null;
                        }
                    } else {
                        completionState.attemptedSetting = true;
                        Completer completer2 = completionState.future;
                        if (completer2 != null && completer2.delegate.completeExceptionally(failure)) {
                            completionState.tag = null;
                            completionState.future = null;
                            completionState.cancellationFuture = null;
                        }
                    }
                } else {
                    // The value is read from the source only on success, after the null-failure
                    // check.
                    Object value = ((ValueSource) this.argument).get();
                    completionState.attemptedSetting = true;
                    Completer completer3 = completionState.future;
                    if (completer3 != null && completer3.delegate.complete(value)) {
                        completionState.tag = null;
                        completionState.future = null;
                        completionState.cancellationFuture = null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Places the receiver layer at offset 0,0 through the draw holder's callback. The
            // trailing 4 is passed to place as is.
            case 16: {
                LayerDrawer drawImage = (LayerDrawer) input;
                Invoker drawCallback = ((DrawHolder) this.argument).drawCallback;
                LayerDrawer.place(drawImage, (LayerSpec) this.receiver, 0, 0, drawCallback, 4);
                return Unit.INSTANCE;
            }
            // Same as case 16, except the callback comes from the layer holder.
            case 17: {
                LayerDrawer drawImage2 = (LayerDrawer) input;
                FontCallback layerCallback = ((LayerHolder) this.argument).callback;
                LayerDrawer.place(drawImage2, (LayerSpec) this.receiver, 0, 0, layerCallback, 4);
                return Unit.INSTANCE;
            }
            // Handles a widget choice on the widgets screen. When no app package is selected yet,
            // it opens the widget panel for the chosen app and fills it with the fragment's
            // widgets.
            case 18: {
                WidgetsListSection widgetItem = (WidgetsListSection) input;
                Intrinsics.e("appWidget", widgetItem);
                AppWidgetsFragment this_run = (AppWidgetsFragment) this.receiver;
                Iterable appWidgets = this_run.getAppWidgets();
                if (appWidgets != null) {
                    ArrayList sameApp = new ArrayList<>();
                    for (Object appWidget : appWidgets) {
                        if (Intrinsics.areEqual(((AppWidget) appWidget).getAppPackageName(), widgetItem.getAppPackageName())) {
                            sameApp.add(appWidget);
                        }
                    }
                }
                // An empty package name means no app is selected. When one is already set, the
                // call does nothing and returns Unit.
                if (this_run.getMAppPackageName().length() == 0) {
                    String packageName2 = widgetItem.getAppPackageName();
                    ArrayList<AppWidget> appWidgets2 = this_run.getAppWidgets();
                    UpdateWidgetsActivity app = (UpdateWidgetsActivity) this.argument;
                    Intrinsics.e("appPackageName", packageName2);
                    app.isPanelAVisible = true;
                    // Moves the widgets view to y 0 over 2 ms with deceleration, then colors the
                    // navigation bar to match the card background.
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(app.getBinding().widgetsPanel.widgetsView, "y", new float[]{0.0F});
                    ofFloat2.setDuration(2L);
                    ofFloat2.setInterpolator(new DecelerateInterpolator());
                    ofFloat2.start();
                    app.getWindow().setNavigationBarColor(app.getResources().getColor(R.color.color_cardview_background));
                    MaterialCardView widgetsCard = app.getBinding().widgetsPanel.widgetsCard;
                    Intrinsics.d("widgetsCard", widgetsCard);
                    // Sets the panel card's top margin to 160 dp, leaving the other margins at 0,
                    // and invalidates the card to redraw it.
                    ViewUtils.setMargins(widgetsCard, 0, DimensionUtils.dp(160), 0, 0);
                    TrackerLogger.logInfo(DimensionUtils.px(0));
                    app.getBinding().widgetsPanel.widgetsCard.invalidate();
                    // The view receives the selected widget index and package before its widget
                    // list, so both are set when the list arrives.
                    app.getBinding().widgetsPanel.widgetsView.setMAppWidgetId(app.selectedWidgetIndex);
                    app.getBinding().widgetsPanel.widgetsView.setMAppPackageName(packageName2);
                    // A null widget list leaves the view's widgets unchanged, while the index and
                    // package have already been applied.
                    if (appWidgets2 != null) {
                        new ArrayList<>().addAll(appWidgets2);
                        app.getBinding().widgetsPanel.widgetsView.setWidgets(appWidgets2);
                    }
                    app.getBinding().widgetsPanel.widgetsView.performAccessibilityAction(64, null);
                }
                return Unit.INSTANCE;
            }
            // Completion handler that unregisters the resume action from the activity's listener
            // registry. Removal from a CopyOnWriteArraySet leaves iterations already in progress
            // on their snapshot.
            case 19: {
                Throwable cause = (Throwable) input;
                ListenerRegistry listenerRegistry = ((ActivityDispatcher) (ActivityHolder) this.receiver).registry;
                listenerRegistry.getClass();
                ((CopyOnWriteArraySet) listenerRegistry.listeners).remove((ContextResumeAction) this.argument);
                return Unit.INSTANCE;
            }
            // Category selection on the app library screen. Stores the selected category and shows
            // the default-category button only when that category is not already the selected
            // item's default.
            case 20: {
                CategoryItem it2 = (CategoryItem) input;
                Intrinsics.e("it", it2);
                AppLibraryScreen appLibraryScreen = (AppLibraryScreen) this.receiver;
                appLibraryScreen.selectedCategory = it2;
                View btnDefault = (MaterialTextView) ((CategoryDatabase) this.argument).button;
                Intrinsics.d("btnDefault", btnDefault);
                LauncherItem launcherItem = appLibraryScreen.selectedItem;
                // With no selected item, isDefault is false, so the button stays visible.
                boolean isDefault = launcherItem != null && launcherItem.getDefaultCategoryId() == it2.getCategoryId();
                // GONE (8) when the chosen category already is the item's default, VISIBLE (0)
                // otherwise.
                btnDefault.setVisibility(isDefault ? 8 : 0);
                return Unit.INSTANCE;
            }
            // Same unregistering as case 19 for a second registration point: removes the resume
            // action once the task completes.
            case 21: {
                Throwable cause = (Throwable) input;
                ListenerRegistry listenerRegistry2 = ((ActivityDispatcher) (ActivityHolder) this.receiver).registry;
                listenerRegistry2.getClass();
                ((CopyOnWriteArraySet) listenerRegistry2.listeners).remove((ContextResumeAction) this.argument);
                return Unit.INSTANCE;
            }
            // Completion handler that removes pending posts of the captured runnable from the
            // handler, whatever the cause.
            case 22: {
                Throwable cause = (Throwable) input;
                ((HandlerHolder) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            }
            // Disposable effect that registers component callbacks on the application context
            // rather than the given context.
            case 23: {
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) input;
                Context context = (Context) this.receiver;
                // The handle keeps the original context with discriminator 2, and the application
                // context is obtained from it again.
                Context applicationContext = context.getApplicationContext();
                ComponentCallbacksListener componentCallbackcsListener = (ComponentCallbacksListener) this.argument;
                applicationContext.registerComponentCallbacks(componentCallbackcsListener);
                return new DisposeHandle(context, 2, componentCallbackcsListener);
            }
            // Completion handler that drops the frame callback from the shared callback list under
            // that list's lock.
            case 24: {
                Throwable cause = (Throwable) input;
                ChoreographerCallbacks choreographerCallbacks = (ChoreographerCallbacks) this.receiver;
                Choreographer.FrameCallback callback2 = (Choreographer.FrameCallback) this.argument;
                synchronized (choreographerCallbacks.lock) {
                    choreographerCallbacks.callbacks.remove(callback2);
                }
                return Unit.INSTANCE;
            }
            // Completion handler that removes the frame callback from the Choreographer held by
            // the frame holder.
            case 25: {
                Throwable cause = (Throwable) input;
                FrameHolder frameHolder = (FrameHolder) this.receiver;
                ((Choreographer) frameHolder.choreographer).removeFrameCallback((Choreographer.FrameCallback) this.argument);
                return Unit.INSTANCE;
            }
            // Sets up the compose owner once a lifecycle owner is available, unless the owner has
            // been disposed.
            case 26: {
                ComposeEvent provideDelegate = (ComposeEvent) input;
                ComposeOwner composeViewHolder = (ComposeOwner) this.receiver;
                // A disposed owner ignores the event entirely, and the callback is not stored.
                if (!composeViewHolder.disposed) {
                    androidx.lifecycle.x_2 lifecycle2 = provideDelegate.owner.getLifecycle();
                    SuspendCallback callback4 = composeViewHolder.callback = (SuspendCallback) this.argument;
                    // On first use it stores the lifecycle and passes the owner to the lifecycle's
                    // a. Later uses set content directly when the lifecycle's d compares at or
                    // above o_2.CREATED.
                    if (composeViewHolder.lifecycle == null) {
                        composeViewHolder.lifecycle = lifecycle2;
                        lifecycle2.a(composeViewHolder);
                    } else if (lifecycle2.d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        // The content wraps the owner and the stored callback in a composable
                        // lambda, and the owner's composition is given that as its content.
                        ComposeContentHolder content2 = new ComposeContentHolder(composeViewHolder, callback4, 1);
                        ComposableLambda composableLambda2 = new ComposableLambda(-2000640158, content2, true);
                        composeViewHolder.composition.setContent(composableLambda2);
                    }
                }
                return Unit.INSTANCE;
            }
            // Disposable effect that adds the observer to the holder's registry and marks the
            // holder active. The handle uses discriminator 3 with the same observer.
            case 27: {
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) input;
                ObservableHolder observableHolder = (ObservableHolder) this.receiver;
                Observer observer = (Observer) this.argument;
                observableHolder.registry.add(observer);
                Boolean bool = Boolean.TRUE;
                observableHolder.active.setValue(bool);
                return new DisposeHandle(observableHolder, 3, observer);
            }
            // Reads the state's current value and a value that the factory derives from the
            // change's velocity, then passes both to the receiver callback.
            case 28: {
                StateChange change = (StateChange) input;
                Object previous = change.valueState.getValue();
                // For instances built with the one-argument constructor, the factory is
                // DefaultFactories.DEFAULT.
                Object focused = ((FactoryHolder) this.argument).factory.invoke(change.velocity);
                ((SuspendCallback) this.receiver).invoke(previous, focused);
                return Unit.INSTANCE;
            }
            // Handles every classId outside 0 to 28: adds the child listener holder to the
            // parent's children and returns a handle with discriminator 4 for that pair.
            default: {
                DisposableEffectScope DisposableEffect5 = (DisposableEffectScope) input;
                ListenerHolder listenerHolder = (ListenerHolder) this.receiver;
                ListenerHolder child = (ListenerHolder) this.argument;
                listenerHolder.children.add(child);
                return new DisposeHandle(listenerHolder, 4, child);
            }
        }
    }
}
