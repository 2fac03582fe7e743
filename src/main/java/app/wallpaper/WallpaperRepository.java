package app.wallpaper;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The colours of the home-screen wallpaper and the screens that follow them. One per process
 * (Companion.getInstance(context)); it listens to WallpaperManager from creation on.
 */
public final class WallpaperRepository {
    public static final WallpaperSingletonHolder Companion = new WallpaperSingletonHolder(WallpaperRepositoryFactory.factory);

    public final Context context;
    public final List<WallpaperListener> listeners = new CopyOnWriteArrayList<>();
    /** The latest home-screen (FLAG_SYSTEM) colours, or null when the system has none. */
    public volatile WallpaperColors colors;

    public WallpaperRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            WallpaperManager manager = WallpaperManager.getInstance(this.context);
            if (manager != null) {
                this.colors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                manager.addOnColorsChangedListener(new WallpaperColorsListener(this), new Handler(Looper.getMainLooper()));
            }
        } catch (RuntimeException | LinkageError e) {
            // No usable wallpaper service (some emulated or test environments): the home screen
            // then works without colour updates instead of failing to start.
            Log.w("WallpaperRepository", "wallpaper colours unavailable", e);
        }
    }

    public final void updateColors(WallpaperColors wallpaperColors) {
        this.colors = wallpaperColors;
    }

    public final void addListener(WallpaperListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(WallpaperListener listener) {
        listeners.remove(listener);
    }
}
