/*
 * Exposes the stored wallpapers to the UI. It also owns the repository that the wallpaper
 * coroutines in this package use for database work. The constructor takes the wallpaper DAO from
 * the application-wide LauncherDB, wraps it in a WallpaperItemRepository and republishes that
 * repository's wallpapers LiveData.
 */
package app.wallpaper;


import app.iconpack.IconCacheUtils;

import app.launcher.database.WallpaperDaoImpl;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import java.util.List;
import android.content.Context;

import java.util.ArrayList;

public final class WallpaperViewModel extends AndroidViewModel {
    public final WallpaperItemRepository repository;
    /** All stored wallpapers (List of WallpaperItem). */
    public final LiveData<List<WallpaperItem>> wallpaperData;

    public WallpaperViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The application context outlives any single Activity, so the database handle is not tied
        // to a screen's lifetime.
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        final WallpaperDaoImpl dao = LauncherDB.getInstance(context).getWallpaperDao();
        this.repository = new WallpaperItemRepository(dao, application);
        // This is the repository's own LiveData object, not a copy, so observers see its updates
        // directly.
        this.wallpaperData = this.repository.wallpapers;
    }
}
