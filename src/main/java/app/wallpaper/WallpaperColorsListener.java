/*
 * Handles changes to the system wallpaper colors for the home screen. It stores the new colors in
 * the owning WallpaperRepository, then posts a HomeRunnable with code 4 onto each registered
 * listener's UI thread.
 */
package app.wallpaper;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import app.home.HomeRunnable;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperRepository owner;

    public WallpaperColorsListener(final WallpaperRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onColorsChanged(final WallpaperColors wallpaperColors, int which) {
        final WallpaperRepository owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // which is a bit mask, and bit 1 is WallpaperManager.FLAG_SYSTEM, so changes that affect
        // only the lock screen are ignored.
        if ((which & 1) != 0) {
            // wallpaper colors of the home screen has changed
            owner.updateColors(wallpaperColors);
            // Loops over the array returned by toArray rather than over the live collection. The
            // cast below succeeds only when the entry is a LauncherHomePage.
            for (final Object listener : owner.listeners.toArray(new WallpaperListener[0])) {
                final LauncherHomePage activity = (LauncherHomePage) (WallpaperListener) listener;
                activity.runOnUiThread(new HomeRunnable(activity, 4));
            }
        }
    }
}
