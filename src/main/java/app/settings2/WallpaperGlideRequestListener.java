/*
 * Watches the Glide load of the picked wallpaper image. In both outcomes it resumes the screen's
 * postponed enter transition, so the screen is never left waiting. On success it also keeps the
 * loaded drawable in placeholderDrawable, which the preview step later copies.
 */
package app.settings2;

import android.graphics.drawable.Drawable;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperGlideRequestListener implements RequestListener {
    public final WallpaperScreen screen;

    public WallpaperGlideRequestListener(WallpaperScreen wallpaperScreen) {
        this.screen = wallpaperScreen;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        WallpaperScreen wallpaperScreen = this.screen;
        wallpaperScreen.startPostponedEnterTransition();
        // Set only on success; a failed load leaves the previous value in place.
        wallpaperScreen.placeholderDrawable = drawable;
        // Returning false lets Glide go on to put the image into the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.screen.startPostponedEnterTransition();
        // Also false, so Glide still handles the failure itself, such as showing any error
        // drawable.
        return false;
    }

}
