/*
 * Coroutine body that captures the wallpaper as currently framed, plus a copy of the loaded image,
 * then loads the capture into the options sheet's home and lock screen previews. create and invoke
 * follow the Kotlin coroutine pattern: each call builds a fresh instance bound to the same screen
 * and binding, then runs invokeSuspend once. The body has no suspension point, so it runs to the
 * end in one go. Both bitmaps stay on the screen's fields, where the apply click later reads them.
 */
package app.settings2;

import android.graphics.Bitmap;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import crashlytics.persistence.IconViewBinding;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewKt;

public final class WallpaperPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperScreen screen;
    public final IconViewBinding binding;

    public WallpaperPreviewCoroutine(WallpaperScreen wallpaperScreen, IconViewBinding iconViewBinding, Continuation continuation) {
        super(2, continuation);
        this.screen = wallpaperScreen;
        this.binding = iconViewBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperPreviewCoroutine(this.screen, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the run starts with Unit as its resume value.
        return ((WallpaperPreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any bitmap work starts.
        ResultKt.throwOnFailure(obj);
        WallpaperScreen wallpaperScreen = this.screen;
        IconViewBinding iconViewBinding = this.binding;
        // Every error in the capture, the copy or the preview loading is caught and returned as a
        // failure value instead of being thrown.
        try {
            // The options sheet's preview loader first takes the wallpaper as framed on the screen
            // now (zoom and pan included) and the picked image as Glide loaded it (the original).
            wallpaperScreen.wallpaperBitmap = ViewKt.drawToBitmap(wallpaperScreen.getBinding().composeView, Bitmap.Config.ARGB_8888);
            Drawable original = wallpaperScreen.placeholderDrawable;
            // A copy of its own: the picked image's bitmap is Glide's, which goes back to Glide's
            // pool (and is recycled) once the screen lets go of it, while the save may still run.
            wallpaperScreen.previewBitmap = original == null ? null : DrawableKt.toBitmap(original, original.getIntrinsicWidth(), original.getIntrinsicHeight(), null).copy(Bitmap.Config.ARGB_8888, false);
            Bitmap bitmap = wallpaperScreen.wallpaperBitmap;
            // Previews load only when the capture exists; otherwise the result is null rather than
            // Unit.
            if (bitmap != null) {
                ShapeableImageView shapeableImageView = (ShapeableImageView) iconViewBinding.imgHomeScreen;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imgHomeScreen");
                wallpaperScreen.loadPreview(bitmap, shapeableImageView);
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) iconViewBinding.imgLockScreen;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imgLockScreen");
                // The same capture goes into both previews.
                wallpaperScreen.loadPreview(bitmap, shapeableImageView2);
                obj2 = Unit.INSTANCE;
            } else {
                obj2 = null;
            }
        } catch (Throwable th) {
            obj2 = ResultKt.createFailure(th);
        }

        return obj2;

    }
}
