/*
 * Gives Room the concrete database behind LauncherDB. It builds the SQLite open helper around
 * SchemaOpenDelegate, lists the four tables for change tracking, declares no auto-migrations and
 * no type converters, and hands out one DAO of each kind. SchemaOpenDelegate receives this
 * instance and, when the file opens, uses setDatabase, initInvalidationTracker and getCallbacks.
 * Each DAO is created on its first request, and the same object is returned after that.
 * clearAllTables empties all four tables together and must not run on the main thread.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.schema.SchemaOpenDelegate;
import app.launcher.database.CategoryItemDao;
import app.launcher.database.LauncherItemDao;
import app.launcher.database.WallpaperDaoImpl;
import app.launcher.database.WidgetsDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LauncherDB_Impl extends LauncherDB {
  /**
   * Each cached DAO is null until first requested. The field is volatile, so a DAO published
   * inside the lock is seen fully built by threads that read it outside the lock.
   */
  public volatile LauncherItemDao launcherItemDao;

  public volatile CategoryItemDao categoryItemDao;

  public volatile WallpaperDaoImpl wallpaperItemDao;

  public volatile WidgetsDao widgetItemDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate gets this instance so that, when the file is opened, it can set the database,
    // start tracking and run the builder's callbacks.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new SchemaOpenDelegate(this), "f008e2e995d7a31e4c9118f57718bc15", "f2e5a1624be2239528c70317e1f52620");
    final Configuration _spec = new Configuration(config.context, config.name, _openHelper, false, false);
    // The factory taken from the builder opens the file under config.name, with the RoomOpenHelper
    // as its callback.
    return config.sqliteOpenHelperFactory.create(_spec);}

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in the schema and in clearAllTables. Writes to them notify
    // observers, and because the shadow and view maps are empty, nothing else is tracked.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "launcher_items","widget_items","category_items","wallpaper_items");
  }


  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> __autoMigrationSpecsSet = new HashSet<Class<?>>();
    return __autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so Room requires no type converter for any of them.
    _typeConvertersMap.put(LauncherItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(WallpaperDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(WidgetsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /** For SchemaOpenDelegate.onOpen: the database Room opened. */
  public final void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  /** For SchemaOpenDelegate.onOpen: starts table change tracking on the opened database. */
  public final void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  /** For SchemaOpenDelegate: the callbacks given to the database builder (may be null). */
  public final List<? extends Callback> getCallbacks() {
    return mCallbacks;
  }

  @Override
  public final void clearAllTables() {
    // Deletes every row of the four tables in one transaction, then compacts the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super's beginTransaction lets Room's invalidation tracker see the deletes.
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all
      // four back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `launcher_items`");
      _db.execSQL("DELETE FROM `widget_items`");
      _db.execSQL("DELETE FROM `category_items`");
      _db.execSQL("DELETE FROM `wallpaper_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead log pages into the main file before VACUUM runs
      // below.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final WidgetsDao widgetItemDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second null check
    // under the lock keeps two threads from each building a WidgetsDao.
    if (widgetItemDao != null) {
      return widgetItemDao;
    } else {
      synchronized(this) {
        if(widgetItemDao == null) {
          widgetItemDao = new WidgetsDao(this);
        }
        return widgetItemDao;
      }
    }
  }

  @Override
  public final LauncherItemDao launcherItemDao() {
    // Same pattern as widgetItemDao, locking on this database.
    if (launcherItemDao != null) {
      return launcherItemDao;
    } else {
      synchronized(this) {
        if(launcherItemDao == null) {
          launcherItemDao = new LauncherItemDao(this);
        }
        return launcherItemDao;
      }
    }
  }

  @Override
  public final CategoryItemDao categoryItemDao() {
    if (categoryItemDao != null) {
      return categoryItemDao;
    } else {
      synchronized(this) {
        if(categoryItemDao == null) {
          categoryItemDao = new CategoryItemDao(this);
        }
        return categoryItemDao;
      }
    }
  }

  @Override
  public final WallpaperDaoImpl wallpaperItemDao() {
    if (wallpaperItemDao != null) {
      return wallpaperItemDao;
    } else {
      synchronized(this) {
        if(wallpaperItemDao == null) {
          wallpaperItemDao = new WallpaperDaoImpl(this);
        }
        return wallpaperItemDao;
      }
    }
  }
}
