/*
 * Coroutine body that shows the activity's home and lock wallpaper bitmaps in the binding's two
 * image views through Glide. Each bitmap is loaded only when present, centred inside its view,
 * with a placeholder and without the disk cache. invoke creates a fresh instance for every call
 * and returns what invokeSuspend returns.
 */
package app.settings2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import com.google.android.material.imageview.ShapeableImageView;
import crashlytics.persistence.IconViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperSettingActivity activity;
    public final IconViewBinding binding;

    public WallpaperPreviewTask(WallpaperSettingActivity wallpaperSettingActivity, IconViewBinding iconViewBinding, Continuation continuation) {
        super(2, continuation);
        activity = wallpaperSettingActivity;
        binding = iconViewBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperPreviewTask(activity, binding, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WallpaperPreviewTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke passes Unit, so that path is
        // not taken from invoke.
        ResultKt.throwOnFailure(obj);
        final WallpaperSettingActivity activity1 = activity;
        Object outcome;
        // Loads both previews; a failure becomes the returned result
        try {
            Bitmap homeWallpaper = activity1.homeWallpaper;
            // NONE keeps both requests out of Glide's disk cache.
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
            if (homeWallpaper != null) {
                ShapeableImageView homeView = (ShapeableImageView) binding.imgHomeScreen;
                // Glide.with(activity) binds the request to the activity's lifecycle.
                Glide.with(activity1).as(Drawable.class).load(homeWallpaper)
                        .apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
                        .centerInside().placeholder(2131231031)
                        .into(homeView);
            }
            Bitmap lockWallpaper = activity1.lockWallpaper;
            if (lockWallpaper != null) {
                ShapeableImageView lockView = (ShapeableImageView) binding.imgLockScreen;
                Glide.with(activity1).as(Drawable.class).load(lockWallpaper)
                        .apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
                        .centerInside().placeholder(2131231031)
                        .into(lockView);
                // The outcome depends only on the lock bitmap: a present home bitmap with an
                // absent lock bitmap gives null, even though the home preview was started.
                outcome = Unit.INSTANCE;
            } else {
                outcome = null;
            }
        } catch (Throwable e) {
            // Any throwable, such as a ClassCastException when a binding view is not a
            // ShapeableImageView, is wrapped rather than thrown.
            outcome = ResultKt.createFailure(e);
        }
        // Success (Unit), null and failure are all returned as the coroutine's value.
        return outcome;
    }
}
