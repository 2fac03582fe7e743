package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which
 * android-all 35 lacks, so WallpaperManager (used by every screen) could not be loaded without it.
 */
public final class WallpaperDescription {}
