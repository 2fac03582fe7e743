/*
 * Runs as the ImageWithConstraints content. It cuts the scope's rect out of the source image,
 * works out canvas and image sizes in pixels and dp, and remembers a key array, a CropSession
 * built on those keys, a derived state and a local settled flag. The session feeds two calls:
 * d_2.c gets its crop rect with the cut-out image, and d_2.d gets its overlay rect inside a sized
 * modifier that carries the gesture handling. Up to three LaunchedEffects run alongside. Every
 * remember follows the order startReplaceableGroup, changed, rememberedValue,
 * updateRememberedValue, endReplaceableGroup.
 */
package app.crop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import app.animation.CropSession;
import com.android.cropper.CropEffects;
import com.android.cropper.CropModifiers;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.android.cropper.image.ImageScopeImpl;
import com.android.cropper.model.AspectRatio;
import com.android.cropper.model.BaseAspectRatioData;
import com.android.cropper.model.CropOutline;
import com.android.cropper.settings.CropOutlineProperty;
import com.android.cropper.settings.CropProperties;
import com.android.cropper.settings.CropStyle;

import java.util.Arrays;

/**
 * Draws the crop canvas inside the image scope. It cuts the visible rect out of the source image,
 * caches a CropSession crop state keyed on sizes, scale, ratio and zoom, then draws the crop box and
 * overlay. All fields are fixed at construction.
 */
public final class CropImageContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final CropProperties properties;
    public final boolean isCircular;
    public final int flags;
    public final boolean isSnapping;
    /**
     * Called with the loading flag, and only on passes where visibleState is still false.
     */
    public final kotlin.jvm.functions.Function1 onLoadingChanged;
    public final crop.CropSettings colors;
    public final boolean isPreview;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Declared as Function2, but the constructor always fills it with a SaveCropResult; it is
     * passed on to d_2.c.
     */
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Like flags, it is used only as a bit source for the flag words of the d_2.c and d_2.d calls.
     */
    public final int styleFlags;
    public final CropStyle style;
    public final kotlin.jvm.functions.Function3 overlayContent;
    /**
     * Owned by the caller; this class reads it on each pass and writes it only while it is false.
     */
    public final androidx.compose.runtime.MutableState visibleState;

    public CropImageContent(androidx.compose.ui.graphics.ImageBitmap image, CropProperties properties, boolean isCircular, int flags, boolean isSnapping, kotlin.jvm.functions.Function1 onLoadingChanged, crop.CropSettings colors, boolean isPreview, kotlin.jvm.functions.Function0 onClick, SaveCropResult content, int styleFlags, CropStyle style, kotlin.jvm.functions.Function3 overlayContent, androidx.compose.runtime.MutableState visibleState) {
        super(3);
        this.image = image;
        this.properties = properties;
        this.isCircular = isCircular;
        this.flags = flags;
        this.isSnapping = isSnapping;
        this.onLoadingChanged = onLoadingChanged;
        this.colors = colors;
        this.isPreview = isPreview;
        this.onClick = onClick;
        this.content = content;
        this.styleFlags = styleFlags;
        this.style = style;
        this.overlayContent = overlayContent;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ImageScopeImpl scope = (ImageScopeImpl) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ImageWithConstraints");
        // If the caller left the scope bits clear, they are filled in: 4 when the scope changed
        // since the last pass, 2 when it did not.
        if ((i & 14) == 0) {
            i = i | (composer.changed(scope) ? 4 : 2);
        }
        // 91 masks bits 0, 1, 3, 4 and 6, and the body is skipped only when the result is exactly
        // 18. For an incoming 16 with an unchanged scope, i becomes 18 and the pass can be
        // skipped. With a changed scope, i becomes 20, 20 & 91 is 16, and the body runs.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Five keys for the cut-out: source image, rect, width and height in dp, and
        // content scale. A change in any one of them rebuilds the cut-out.
        Object[] bitmapKeys = new Object[5];
        float imageWidthDp = scope.getImageWidth_D9Ej5fM();
        float imageHeightDp = scope.getImageHeight_D9Ej5fM();
        IntRect rect = scope.getRect();
        ContentScale contentScale = this.properties.getContentScale();
        Intrinsics.checkNotNullParameter(rect, "rect");
        ImageBitmap image = this.image;
        bitmapKeys[0] = image;
        bitmapKeys[1] = rect;
        Intrinsics.checkNotNullParameter(image, "bitmap");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        composer.startReplaceableGroup(572830001);
        bitmapKeys[2] = Float.valueOf(imageWidthDp);
        bitmapKeys[3] = Float.valueOf(imageHeightDp);
        bitmapKeys[4] = contentScale;
        composer.startReplaceableGroup(-568225417);
        boolean bitmapChanged = false;
        // Each of the five keys goes through changed() on every pass, since |= does not
        // short-circuit, so the stored copies of all five stay current.
        for (int index = 0; index < 5; index++) {
            bitmapChanged |= composer.changed(bitmapKeys[index]);
        }
        Object deps = composer.rememberedValue();

        // Cut the visible rect out of the source bitmap once per key change.
        if (bitmapChanged || deps == Composer.Companion.getEmpty()) {
            Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(image);
            // Bitmap.createBitmap throws IllegalArgumentException when the rect reaches past the
            // source bitmap or has zero width or height. A rect with left 10, top 20, right 110
            // and bottom 220 gives a 100 by 200 cut-out.
            Bitmap cropped = Bitmap.createBitmap(bitmap, rect.getLeft(), rect.getTop(), rect.getRight() - rect.getLeft(), rect.getBottom() - rect.getTop());
            Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
            ImageBitmap painter = AndroidImageBitmap_androidKt.asImageBitmap(cropped);
            composer.updateRememberedValue(painter);
            deps = painter;
        }
        composer.endReplaceableGroup();
        // This slot only ever receives the ImageBitmap built above, and the cast to ImageBitmap below relies
        // on that.
        ImageBitmap croppedImage = (ImageBitmap) deps;
        composer.endReplaceableGroup();

        // Canvas size comes from the scope constraints, while imageWidth and imageHeight are the
        // cut-out bitmap's own size. The two pairs reach CropSession as separate arguments.
        int canvasWidth = scope.maxWidth();
        int canvasHeight = scope.maxHeight();
        ImageBitmap cropBitmap = croppedImage;
        int imageWidth = cropBitmap.getWidth();
        int imageHeight = cropBitmap.getHeight();

        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // The image size in pixels is the scope's dp size times density, rounded: 120 dp at
        // density 2.5 gives 300.
        int imagePxW = Math.round(scope.getImageWidth_D9Ej5fM() * density.getDensity());
        int imagePxH = Math.round(scope.getImageHeight_D9Ej5fM() * density.getDensity());

        // The canvas size goes the other way, from pixels to dp without rounding: 1080 px at
        // density 2.625 gives about 411.4 dp.
        float canvasDpW = canvasWidth / density.getDensity();
        float canvasDpH = canvasHeight / density.getDensity();

        float zoomLevel = this.properties.getZoom();
        ContentScale store = this.properties.getContentScale();
        boolean fixedAspectRatio = this.properties.getFixedAspectRatio();
        BaseAspectRatioData aspectRatio = this.properties.getCropAspectRatio();
        CropOutline props = this.properties.getCropOutlineProperty().getCropOutline();

        Object[] state;
        // A circular crop leaves the aspect ratio out of its keys, so changing only the ratio
        // keeps the old key array and with it the old CropSession. The two branches use different
        // group keys so their slots stay apart.
        if (isCircular) {
            composer.startReplaceableGroup(751141295);
            composer.startReplaceableGroup(-1588864836);

            Integer imagePxW_ = imagePxW;
            Integer imagePxH_ = imagePxH;
            Boolean fixedAspectRatio_ = fixedAspectRatio;
            boolean changed = false;
            // This array only feeds the changed() checks. The remembered array is a separate one,
            // built only when a key differs, so the returned array keeps its identity across
            // passes that change nothing.
            Object[] state1 = new Object[6];
            state1[0] = croppedImage;
            state1[1] = imagePxW_;
            state1[2] = imagePxH_;
            state1[3] = store;
            state1[4] = fixedAspectRatio_;
            state1[5] = zoomLevel;
            composer.startReplaceableGroup(-568225417);

            int index = 0;
            while (index < 6) {
                Object key = state1[index];
                changed = changed | composer.changed(key);
                index++;
            }
            Object dependencies = composer.rememberedValue();

            if (changed || dependencies == Composer.Companion.getEmpty()) {
                dependencies = new Object[]{
                        croppedImage,
                        imagePxW,
                        imagePxH,
                        store,
                        fixedAspectRatio,
                        zoomLevel
                };
                composer.updateRememberedValue(dependencies);
            }
            composer.endReplaceableGroup();
            state = (Object[]) dependencies;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(751141493);
            composer.startReplaceableGroup(2015811004);

            Integer imagePxW_ = imagePxW;
            Integer imagePxH_ = imagePxH;
            Boolean fixedAspectRatio_ = fixedAspectRatio;
            boolean changed = false;
            // Same as the circular branch, with aspectRatio as the sixth of seven keys.
            Object[] state2 = new Object[7];
            state2[0] = croppedImage;
            state2[1] = imagePxW_;
            state2[2] = imagePxH_;
            state2[3] = store;
            state2[4] = fixedAspectRatio_;
            state2[5] = aspectRatio;
            state2[6] = zoomLevel;
            composer.startReplaceableGroup(-568225417);

            int index = 0;
            while (index < 7) {
                Object key = state2[index];
                changed = changed | composer.changed(key);
                index++;
            }
            Object dependencies = composer.rememberedValue();

            if (changed || dependencies == Composer.Companion.getEmpty()) {
                dependencies = new Object[]{
                        croppedImage,
                        imagePxW,
                        imagePxH,
                        store,
                        fixedAspectRatio,
                        aspectRatio,
                        zoomLevel
                };
                composer.updateRememberedValue(dependencies);
            }
            composer.endReplaceableGroup();
            state = (Object[]) dependencies;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        // Three sizes go to CropSession in this order: cut-out bitmap, canvas, then imagePxW by
        // imagePxH.
        long bitmapSize = CropSession.packSize(imageWidth, imageHeight);
        long size = CropSession.packSize(canvasWidth, canvasHeight);
        long imageSize = CropSession.packSize(imagePxW, imagePxH);

        Object[] arrayCopy = Arrays.copyOf(state, state.length);
        Intrinsics.checkNotNullParameter(arrayCopy, "keys");

        composer.startReplaceableGroup(2063655210);

        float handleSize = this.properties.getHandleSize();
        AspectRatio aspectRatio_ = this.properties.getAspectRatio();
        float overlayRatio = this.properties.getOverlayRatio();
        float maxZoom = this.properties.getMaxZoom();
        boolean allowFling = this.properties.getFling();
        boolean allowZoom = this.properties.getZoomable();
        boolean allowPan = this.properties.getPannable();
        boolean allowRotate = this.properties.getRotatable();
        CropOutlineProperty props_ = this.properties.getCropOutlineProperty();
        BaseAspectRatioData aspectRatios = this.properties.getCropAspectRatio();

        // A new key array holds at least one value that is not equal to its earlier one, so it
        // also fails a changed() check here and leads to a new CropSession.
        Object[] dependencies = Arrays.copyOf(arrayCopy, arrayCopy.length);
        composer.startReplaceableGroup(-568225417);
        boolean stateChanged = false;
        for (Object key : dependencies) {
            stateChanged |= composer.changed(key);
        }
        Object cropStateValue = composer.rememberedValue();

        // Only the keys decide when a new crop state is built. Handle size, max zoom, the fling,
        // zoom, pan and rotate flags, overlay ratio and outline are read on every pass but reach
        // CropSession only here. Changing just those keeps the old state.
        if (stateChanged || cropStateValue == Composer.Companion.getEmpty()) {
            Intrinsics.checkNotNullParameter(aspectRatio_, "aspectRatio");
            Intrinsics.checkNotNullParameter(aspectRatios, "cropAspectRatio");
            Intrinsics.checkNotNullParameter(props_, "cropOutlineProperty");
            // handleSize is not a constructor argument; it is set as a field right after
            // construction, before the session is stored.
            CropSession cropState = new CropSession(bitmapSize, size, imageSize, maxZoom, allowFling, aspectRatio_, aspectRatios, props_, overlayRatio, allowZoom, allowPan, allowRotate);
            cropStateValue = cropState;
            cropState.handleSize = handleSize;
            composer.updateRememberedValue(cropStateValue);
        }
        composer.endReplaceableGroup();
        CropSession cropState = (CropSession) cropStateValue;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(1157296644);
        boolean cropStateChanged = composer.changed(cropState);

        Object derivedValue = composer.rememberedValue();
        if (cropStateChanged || derivedValue == Composer.Companion.getEmpty()) {
            // Not the frame's touch: once true, the reports below stop with "loading" for good,
            // and moving or resizing the frame is no work to wait for.
            derivedValue = SnapshotStateKt.derivedStateOf(() -> false);
            composer.updateRememberedValue(derivedValue);
        }
        composer.endReplaceableGroup();
        State derivedState = (State) derivedValue;

        MutableState settled = this.visibleState;
        // The block runs only while visibleState holds false. The derived state always yields
        // false, so settled becomes isCircular or isSnapping. With both false it stays false, and
        // onLoadingChanged is called again on every pass.
        if (!(Boolean) settled.getValue()) {
            settled.setValue((Boolean) derivedState.getValue() || this.isCircular || this.isSnapping);
            // isLoading is true only when derivedState is false, neither circular nor snapping is
            // set, and properties zoom is not yet the stored zoom the crop state is restored to
            // (DelayedZoomCoroutine, the work the spinner stands for): a pinch raises none.
            Boolean isLoading = !((Boolean) derivedState.getValue()).booleanValue() && !this.isCircular && !this.isSnapping && this.properties.getZoom() != cropState.getRestoredZoom();
            this.onLoadingChanged.invoke(isLoading);
        }

        // The rect from cropRectInBitmap() is read fresh on every pass and is what d_2.c receives.
        Rect animation = cropState.cropRectInBitmap();
        Object requiredSize = this.properties.requiredSizeBoxed();
        CropSettings colors = this.colors;

        int imagePxW_2 = this.flags;
        int imagePxH_2 = this.styleFlags;

        // The flag word moves bits 19 to 21 of flags to bits 4 to 6 and sets bits 3 and 12. It
        // also moves bits 1 to 3 and 10 to 12 of styleFlags to bits 19 to 21 and 22 to 24. With
        // flags 524288 and styleFlags 2 it is 16 + 4104 + 524288 = 528408.
        com.bumptech.glide.d_2.c(
                colors,
                this.isPreview,
                cropState,
                croppedImage,
                animation,
                props,
                this.onClick,
                this.content,
                requiredSize,
                composer,
                ((imagePxW_2 >> 15) & 0x70) | 0x1008 | ((imagePxH_2 << 18) & 0x380000) | ((imagePxH_2 << 12) & 0x1c00000)
        );

        Modifier modifier = CropModifiers.size(canvasDpW, canvasDpH);

        Object[] keys = Arrays.copyOf(state, state.length);
        // The gesture modifier receives the same session and a copy of the same key array that
        // decided when that session was built.
        ZoomOrGraphicsLayerLambda callback1 = new ZoomOrGraphicsLayerLambda(cropState, 0);
        Intrinsics.checkNotNullParameter(keys, "keys");
        CropGestureModifier modifier_ = new CropGestureModifier(cropState, keys, null, null, null, callback1, null, null, null);

        // The size from the canvas dp values comes first, and the composed gesture modifier is
        // appended after it with then.
        modifier = modifier.then(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), modifier_));

        composer.startReplaceableGroup(511388516);
        boolean properties = composer.changed(cropState) | composer.changed(this.properties);
        Object handleSizeEffect = composer.rememberedValue();

        // The handle-size coroutine object is rebuilt when cropState or properties changes, but
        // LaunchedEffect restarts only when its key, properties, changes.
        if (properties || handleSizeEffect == Composer.Companion.getEmpty()) {
            handleSizeEffect = new SetHandleSizeCoroutine(cropState, this.properties);
            composer.updateRememberedValue(handleSizeEffect);
        }
        composer.endReplaceableGroup();
        EffectsKt.LaunchedEffect(this.properties, CropEffects.of((SetHandleSizeCoroutine) handleSizeEffect), composer, 0);

        composer.startReplaceableGroup(751143096);
        // Circular crops get no delayed-zoom effect; the surrounding group keeps the slot layout
        // the same whichever way this goes.
        if (!this.isCircular) {
            composer.startReplaceableGroup(511388516);
            boolean cropState_ = composer.changed(cropState) | composer.changed(this.properties);
            Object zoomEffect = composer.rememberedValue();

            if (cropState_ || zoomEffect == Composer.Companion.getEmpty()) {
                zoomEffect = new DelayedZoomCoroutine(cropState, this.properties);
                composer.updateRememberedValue(zoomEffect);
            }
            composer.endReplaceableGroup();
            EffectsKt.LaunchedEffect(this.properties, CropEffects.of((DelayedZoomCoroutine) zoomEffect), composer, 0);
        }
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-492369756);
        Object settledValue = composer.rememberedValue();
        Boolean isSettled = false;
        // Created once with false and not replaced afterwards, so it is tied to this place in the
        // composition and independent of visibleState.
        if (settledValue == Composer.Companion.getEmpty()) {
            settledValue = SnapshotStateKt.mutableStateOf(isSettled, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(settledValue);
        }
        composer.endReplaceableGroup();
        MutableState settled_ = (MutableState) settledValue;

        composer.startReplaceableGroup(1157296644);
        boolean settledChanged = composer.changed(settled_);
        Object resetEffect = composer.rememberedValue();
        // After the first pass changed(settled_) sees the same remembered object, so the reset
        // effect block is built only once.
        if (settledChanged || resetEffect == Composer.Companion.getEmpty()) {
            resetEffect = CropEffects.of(new ResetStateCoroutine(settled_));
            composer.updateRememberedValue(resetEffect);
        }
        composer.endReplaceableGroup();
        // Its key is the fixed Unit.INSTANCE, unlike the two effects above, which pass properties.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) resetEffect, composer, 6);

        // The box receives this local flag, not visibleState; reading it here means any later
        // write to settled_ recomposes this content.
        isSettled = (Boolean) settled_.getValue();
        Rect animation_ = cropState.getOverlayRectState();
        long color = this.colors.boxBackgroundPacked();

        int overlayRatio_ = this.flags;
        int width = this.styleFlags;

        // The first flag word moves bits 10 to 12 of flags to bits 25 to 27 and sets bit 9. The
        // second keeps bits 7 to 9 of styleFlags and sets bit 6. With flags 1024 and styleFlags 0
        // these are 33554432 + 512 = 33554944 and 64.
        com.bumptech.glide.d_2.d(
                modifier,
                isSettled,
                this.image,
                canvasDpW,
                canvasDpH,
                imagePxW,
                imagePxH,
                props,
                this.style,
                animation_,
                color,
                this.colors,
                this.overlayContent,
                composer,
                ((overlayRatio_ << 15) & 0xe000000) | 0x200,
                (width & 0x380) | 0x40
        );

        return Unit.INSTANCE;
    }
}
