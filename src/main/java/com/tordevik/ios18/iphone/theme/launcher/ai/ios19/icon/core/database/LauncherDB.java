package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.launcher.database.CategoryItemDao;
import app.launcher.database.LauncherItemDao;
import app.launcher.database.WallpaperDaoImpl;
import app.launcher.database.WidgetsDao;

/**
 * Abstract database with one accessor per item kind; LauncherDB_Impl builds each accessor lazily
 * and supplies the open helper.
 */
public abstract class LauncherDB extends RoomDatabase {
    public abstract WallpaperDaoImpl wallpaperItemDao();

    public abstract CategoryItemDao categoryItemDao();

    public abstract LauncherItemDao launcherItemDao();

    public abstract WidgetsDao widgetItemDao();

    // For Singleton instantiation
    public static volatile LauncherDB instance = null;

    /** File name of the database in the app's databases folder. */
    public static final String DATABASE_NAME = "launcher.db";

    /**
     * The one database of the process, built on first use. Room finds the hand-written
     * LauncherDB_Impl next to this class.
     */
    public static LauncherDB getInstance(Context context) {
        LauncherDB db = instance;
        if (db == null) {
            synchronized (LauncherDB.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), LauncherDB.class, DATABASE_NAME).build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /** Same as widgetItemDao(), under the name some callers use. */
    public final WidgetsDao getWidgetDao() {
        return widgetItemDao();
    }

    /** Same as wallpaperItemDao(), under the name some callers use. */
    public final WallpaperDaoImpl getWallpaperDao() {
        return wallpaperItemDao();
    }


}
