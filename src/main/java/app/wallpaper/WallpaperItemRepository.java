package app.wallpaper;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.launcher.database.WallpaperDaoImpl;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import java.util.List;

/**
 * The wallpaper_items table for WallpaperViewModel: the DAO its coroutines write through and the
 * Room LiveData of all stored wallpapers.
 */
public final class WallpaperItemRepository {
    public final WallpaperDaoImpl dao;
    public final Application application;
    public final LiveData<List<WallpaperItem>> wallpapers;

    public WallpaperItemRepository(WallpaperDaoImpl dao, Application application) {
        this.dao = dao;
        this.application = application;
        this.wallpapers = dao.getAllWallpapers();
    }
}
