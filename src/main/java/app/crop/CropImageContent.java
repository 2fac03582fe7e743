package app.crop;

import M.P0_2;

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
 * caches a K2.h_2 crop state keyed on sizes, scale, ratio and zoom, then draws the crop box and
 * overlay. All fields are fixed at construction.
 */
public final class CropImageContent extends i8.j implements h8.f_2 {
    public final e0.w_2 image;
    public final CropProperties properties;
    public final boolean isCircular;
    public final int flags;
    public final boolean isSnapping;
    public final h8.c_2 onLoadingChanged;
    public final F2.b_2 colors;
    public final boolean isPreview;
    public final h8.a_2 onClick;
    public final h8.e_2 content;
    public final int styleFlags;
    public final CropStyle style;
    public final h8.g_2 overlayContent;
    public final M.X_2 visibleState;

    public CropImageContent(e0.w_2 image, CropProperties properties, boolean isCircular, int flags, boolean isSnapping, h8.c_2 onLoadingChanged, F2.b_2 colors, boolean isPreview, h8.a_2 onClick, SaveCropResult content, int styleFlags, CropStyle style, h8.g_2 overlayContent, M.X_2 visibleState) {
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
    public final Object e(Object o, Object o1, Object o2) {
        ImageScopeImpl scope = (ImageScopeImpl) o;
        M.p_2 composer = (M.p_2) o1;
        int i = ((Number) o2).intValue();
        i8.i_2.e("$this$ImageWithConstraints", scope);
        // When bits 1-3 of i are all zero, the result of checking scope is folded in as 4 or 2, so
        // the skip test below sees it.
        if ((i & 14) == 0) {
            i = i | (composer.g(scope) ? 4 : 2);
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. Only the pattern 18 (bits 1 and 4) with B() true returns
        // early, and then every cached value is left untouched.
        if ((i & 91) == 18 && composer.B()) {
            composer.P();
            return U7.l_2.a;
        }
        // Five keys for the cut-out: source image, rect, width and height wrapped in M0.e_2, and
        // content scale. A change in any one of them rebuilds the cut-out.
        Object[] bitmapKeys = new Object[5];
        float imageWidthDp = scope.getImageWidth_D9Ej5fM();
        float imageHeightDp = scope.getImageHeight_D9Ej5fM();
        M0.j rect = scope.getRect();
        r0.k contentScale = this.properties.getContentScale();
        i8.i_2.e("rect", rect);
        e0.w_2 image = this.image;
        bitmapKeys[0] = image;
        bitmapKeys[1] = rect;
        i8.i_2.e("bitmap", image);
        i8.i_2.e("contentScale", contentScale);
        composer.U(572830001);
        bitmapKeys[2] = new M0.e_2(imageWidthDp);
        bitmapKeys[3] = new M0.e_2(imageHeightDp);
        bitmapKeys[4] = contentScale;
        composer.U(-568225417);
        boolean bitmapChanged = false;
        for (int index = 0; index < 5; index++) {
            bitmapChanged |= composer.g(bitmapKeys[index]);
        }
        Object deps = composer.K();

        // Cut the visible rect out of the source bitmap once per key change.
        if (bitmapChanged || deps == M.l_2.a) {
            Bitmap bitmap = e0.B_2.i(image);
            // rect is read as left a, top b, right c, bottom d. For example a=10, b=20, c=110,
            // d=220 gives a 100x200 bitmap starting at (10, 20). Bitmap.createBitmap throws
            // IllegalArgumentException if a size is not positive or the region runs past the
            // source.
            Bitmap cropped = Bitmap.createBitmap(bitmap, rect.a, rect.b, rect.c - rect.a, rect.d - rect.b);
            i8.i_2.d("createBitmap(...)", cropped);
            e0.e_2 painter = new e0.e_2(cropped);
            composer.g0(painter);
            deps = painter;
        }
        composer.t(false);
        // This slot only ever receives the e0.e_2 built above, and the cast to e0.e_2 below relies
        // on that.
        e0.w_2 croppedImage = (e0.w_2) deps;
        composer.t(false);

        // Canvas size comes from the scope constraints, while imageWidth and imageHeight are the
        // cut-out bitmap's own size. The two pairs reach K2.h_2 as separate arguments.
        int canvasWidth = M0.a_2.h(scope.getConstraints_msEJaDk());
        int canvasHeight = M0.a_2.g(scope.getConstraints_msEJaDk());
        e0.e_2 cropBitmap = (e0.e_2) croppedImage;
        int imageWidth = cropBitmap.a.getWidth();
        int imageHeight = cropBitmap.a.getHeight();

        M0.b_2 density = (M0.b_2) composer.m(u0.Y_2.e);
        int imagePxW = density.G(scope.getImageWidth_D9Ej5fM());
        int imagePxH = density.G(scope.getImageHeight_D9Ej5fM());

        float canvasDpW = density.d0(canvasWidth);
        float canvasDpH = density.d0(canvasHeight);

        float zoomLevel = this.properties.getZoom();
        r0.k store = this.properties.getContentScale();
        boolean fixedAspectRatio = this.properties.getFixedAspectRatio();
        BaseAspectRatioData aspectRatio = this.properties.getCropAspectRatio();
        CropOutline props = this.properties.getCropOutlineProperty().getCropOutline();

        // Keys for the crop state. Circular mode leaves the crop aspect ratio out, so changing
        // only the ratio keeps the cached state. The other mode adds it between fixedAspectRatio
        // and zoom. The array itself is cached, so the same instance comes back until a key
        // changes.
        Object[] state;
        if (isCircular) {
            composer.U(751141295);
            composer.U(-1588864836);

            // Boxed copies let the primitives sit in the Object key array; zoomLevel is autoboxed
            // to Float.
            Integer imagePxW_ = imagePxW;
            Integer imagePxH_ = imagePxH;
            Boolean fixedAspectRatio_ = fixedAspectRatio;
            boolean changed = false;
            Object[] state1 = new Object[6];
            state1[0] = croppedImage;
            state1[1] = imagePxW_;
            state1[2] = imagePxH_;
            state1[3] = store;
            state1[4] = fixedAspectRatio_;
            state1[5] = zoomLevel;
            composer.U(-568225417);

            int index = 0;
            while (index < 6) {
                Object key = state1[index];
                changed = changed | composer.g(key);
                index++;
            }
            Object dependencies = composer.K();

            if (changed || dependencies == M.l_2.a) {
                dependencies = new Object[]{
                        croppedImage,
                        imagePxW,
                        imagePxH,
                        store,
                        fixedAspectRatio,
                        zoomLevel
                };
                composer.g0(dependencies);
            }
            composer.t(false);
            state = (Object[]) dependencies;
            composer.t(false);
            composer.t(false);
        } else {
            composer.U(751141493);
            composer.U(2015811004);

            Integer imagePxW_ = imagePxW;
            Integer imagePxH_ = imagePxH;
            Boolean fixedAspectRatio_ = fixedAspectRatio;
            boolean changed = false;
            Object[] state2 = new Object[7];
            state2[0] = croppedImage;
            state2[1] = imagePxW_;
            state2[2] = imagePxH_;
            state2[3] = store;
            state2[4] = fixedAspectRatio_;
            state2[5] = aspectRatio;
            state2[6] = zoomLevel;
            composer.U(-568225417);

            int index = 0;
            while (index < 7) {
                Object key = state2[index];
                changed = changed | composer.g(key);
                index++;
            }
            Object dependencies = composer.K();

            if (changed || dependencies == M.l_2.a) {
                dependencies = new Object[]{
                        croppedImage,
                        imagePxW,
                        imagePxH,
                        store,
                        fixedAspectRatio,
                        aspectRatio,
                        zoomLevel
                };
                composer.g0(dependencies);
            }
            composer.t(false);
            state = (Object[]) dependencies;
            composer.t(false);
            composer.t(false);
        }

        // Three sizes go to K2.h_2 in this order: cut-out bitmap, canvas, then imagePxW by
        // imagePxH.
        long bitmapSize = Y8.b_2.a(imageWidth, imageHeight);
        long size = Y8.b_2.a(canvasWidth, canvasHeight);
        long imageSize = Y8.b_2.a(imagePxW, imagePxH);

        // The cached key array is copied before use, so later work on the copies cannot alter it.
        Object[] arrayCopy = Arrays.copyOf(state, state.length);
        i8.i_2.e("keys", arrayCopy);

        composer.U(2063655210);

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

        Object[] dependencies = Arrays.copyOf(arrayCopy, arrayCopy.length);
        composer.U(-568225417);
        boolean stateChanged = false;
        for (Object key : dependencies) {
            stateChanged |= composer.g(key);
        }
        Object cropStateValue = composer.K();

        // Only the keys decide when a new crop state is built. Handle size, max zoom, the fling,
        // zoom, pan and rotate flags, overlay ratio and outline are read on every pass but reach
        // K2.h_2 only here. Changing just those keeps the old state.
        if (stateChanged || cropStateValue == M.l_2.a) {
            i8.i_2.e("aspectRatio", aspectRatio_);
            i8.i_2.e("cropAspectRatio", aspectRatios);
            i8.i_2.e("cropOutlineProperty", props_);
            K2.h_2 cropState = new K2.h_2(bitmapSize, size, imageSize, maxZoom, allowFling, aspectRatio_, aspectRatios, props_, overlayRatio, allowZoom, allowPan, allowRotate);
            cropStateValue = cropState;
            // T is assigned after construction, not passed in. The handle-size effect below is
            // keyed on properties as well.
            cropState.T = handleSize;
            composer.g0(cropStateValue);
        }
        composer.t(false);
        K2.h_2 cropState = (K2.h_2) cropStateValue;
        composer.t(false);

        composer.U(1157296644);
        boolean cropStateChanged = composer.g(cropState);

        Object derivedValue = composer.K();
        // The derived value depends only on cropState, so it is rebuilt whenever a new crop state
        // is cached.
        if (cropStateChanged || derivedValue == M.l_2.a) {
            derivedValue = M.q_2.A(new A0.a_2(3, cropState));
            composer.g0(derivedValue);
        }
        composer.t(false);
        P0_2 derivedState = (P0_2) derivedValue;

        // Runs only while visibleState is false, and nothing here sets it back. Circular or
        // snapping mode turns it true on the first pass.
        M.X_2 settled = this.visibleState;
        if (!(Boolean) settled.getValue()) {
            settled.setValue((Boolean) derivedState.getValue() || this.isCircular || this.isSnapping);
            // isLoading is false only when derivedState is false, neither circular nor snapping is
            // set, and properties zoom equals cropState.f(). For example, zoom 1.0 against f() 1.0
            // with everything else false gives false. Any other combination gives true.
            Boolean isLoading = !((Boolean) derivedState.getValue()).booleanValue() && !this.isCircular && !this.isSnapping && this.properties.getZoom() == cropState.f() ? false : true;
            this.onLoadingChanged.invoke(isLoading);
        }

        d0.d_2 animation = cropState.n();
        M0.k requiredSize = this.properties.getRequiredSize_bOM6tXw();
        F2.b_2 colors = this.colors;

        int imagePxW_2 = this.flags;
        int imagePxH_2 = this.styleFlags;

        // Flag word for c. Bits 19-21 of flags move to 4-6, bits 1-3 of styleFlags to 19-21, and
        // bits 10-12 of styleFlags to 22-24. Bits 3 and 12 are always set. For example, styleFlags
        // 6 contributes 0x180000.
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

        Y.o_2 modifier = androidx.compose.foundation.layout.c_2.c(canvasDpW, canvasDpH);

        Object[] keys = Arrays.copyOf(state, state.length);
        // The gesture modifier gets the same key copy as the crop state.
        ZoomOrGraphicsLayerLambda callback1 = new ZoomOrGraphicsLayerLambda(cropState, 0);
        i8.i_2.e("keys", keys);
        CropGestureModifier modifier_ = new CropGestureModifier(cropState, keys, null, null, null, callback1, null, null, null);

        modifier = modifier.e(new Y.j(modifier_));

        composer.U(511388516);
        boolean properties = composer.g(cropState) | composer.g(this.properties);
        Object handleSizeEffect = composer.K();

        // This effect is keyed on properties, so a properties change sets it up again even when
        // the crop state is kept.
        if (properties || handleSizeEffect == M.l_2.a) {
            handleSizeEffect = new SetHandleSizeCoroutine(cropState, this.properties, null);
            composer.g0(handleSizeEffect);
        }
        composer.t(false);
        M.q_2.d(composer, (h8.e_2) handleSizeEffect, this.properties);

        composer.U(751143096);
        // The delayed zoom effect exists only outside circular mode. The U and t calls stay
        // balanced in both branches.
        if (!this.isCircular) {
            composer.U(511388516);
            boolean cropState_ = composer.g(cropState) | composer.g(this.properties);
            Object zoomEffect = composer.K();

            if (cropState_ || zoomEffect == M.l_2.a) {
                zoomEffect = new DelayedZoomCoroutine(cropState, this.properties, null);
                composer.g0(zoomEffect);
            }
            composer.t(false);
            M.q_2.d(composer, (h8.e_2) zoomEffect, this.properties);
        }
        composer.t(false);

        // A local Boolean state created once with false, separate from visibleState.
        composer.U(-492369756);
        Object settledValue = composer.K();
        Boolean isSettled = false;
        if (settledValue == M.l_2.a) {
            settledValue = M.q_2.H(isSettled, M.T_2.B);
            composer.g0(settledValue);
        }
        composer.t(false);
        M.X_2 settled_ = (M.X_2) settledValue;

        composer.U(1157296644);
        boolean settledChanged = composer.g(settled_);
        Object resetEffect = composer.K();
        if (settledChanged || resetEffect == M.l_2.a) {
            resetEffect = new ResetStateCoroutine(settled_, null);
            composer.g0(resetEffect);
        }
        composer.t(false);
        // Its key is the fixed U7.l_2.a, unlike the two effects above, which pass properties.
        M.q_2.d(composer, (h8.e_2) resetEffect, U7.l_2.a);

        isSettled = (Boolean) settled_.getValue();
        d0.d_2 animation_ = cropState.p();
        long color = d6.l0_2.i(this.colors.B.x, composer);

        int overlayRatio_ = this.flags;
        int width = this.styleFlags;

        // Flag words for d. Bits 10-12 of flags move to 25-27 and bit 9 is always set. The second
        // word keeps bits 7-9 of styleFlags and sets bit 6. CropBoxContent repeats this call with
        // the same argument order.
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

        return U7.l_2.a;
    }
}
