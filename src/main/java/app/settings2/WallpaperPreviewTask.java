package app.settings2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import com.google.android.material.imageview.ShapeableImageView;
import crashlytics.persistence.IconViewBinding;

/**
 * Loads the home and lock wallpaper bitmaps into the two preview images of binding.
 */
public final class WallpaperPreviewTask extends a8.i_2 implements h8.e_2 {
    public final WallpaperSettingActivity activity;
    public final IconViewBinding binding;

    public WallpaperPreviewTask(WallpaperSettingActivity wallpaperSettingActivity, IconViewBinding iconViewBinding, Y7.d_2 continuation) {
        super(2, continuation);
        activity = wallpaperSettingActivity;
        binding = iconViewBinding;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        return new WallpaperPreviewTask(activity, binding, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body directly with Unit as input and returns its wrapped outcome.
        return ((WallpaperPreviewTask) create((s8.y_2) coroutineScope, (Y7.d_2) continuation)).invokeSuspend(U7.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2 suspended = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        final WallpaperSettingActivity activity1 = activity;
        Object outcome;
        // Loads both previews; a failure becomes the returned result
        try {
            Bitmap homeWallpaper = activity1.homeWallpaper;
            // Both requests share this cache strategy. Each image is requested only when its
            // bitmap is set.
            v3.k cacheStrategy = v3.l_2.a;
            if (homeWallpaper != null) {
                ShapeableImageView homeView = (ShapeableImageView) binding.imgHomeScreen;
                L3.a_2 homeRequest = com.bumptech.glide.b_2.a(activity1).B.c(activity1).a(Drawable.class).I(homeWallpaper)
                        .a((L3.g_2) new L3.g_2().e(cacheStrategy));
                ((com.bumptech.glide.j) ((com.bumptech.glide.j) homeRequest.u(C3.o_2.d, new C3.h_2())).k(2131231031))
                        .H(homeView);
            }
            Bitmap lockWallpaper = activity1.lockWallpaper;
            if (lockWallpaper != null) {
                ShapeableImageView lockView = (ShapeableImageView) binding.imgLockScreen;
                L3.a_2 lockRequest = com.bumptech.glide.b_2.a(activity1).B.c(activity1).a(Drawable.class).I(lockWallpaper)
                        .a((L3.g_2) new L3.g_2().e(cacheStrategy));
                ((com.bumptech.glide.j) ((com.bumptech.glide.j) lockRequest.u(C3.o_2.d, new C3.h_2())).k(2131231031))
                        .H(lockView);
                // The outcome depends only on the lock bitmap, so a preview with only a home
                // bitmap still yields null.
                outcome = U7.l_2.a;
            } else {
                outcome = null;
            }
        } catch (Throwable e) {
            outcome = A2.g_2.j(e);
        }
        // Success, null and failure are all wrapped in U7.i_2.
        return new U7.i_2(outcome);
    }
}
