package app.wallpaper;

/**
 * A screen that follows the home-screen wallpaper colours. WallpaperRepository's colour listener
 * refreshes each registered LauncherHomePage (HomeRunnable kind 4) when the colours change.
 */
public interface WallpaperListener {
}
