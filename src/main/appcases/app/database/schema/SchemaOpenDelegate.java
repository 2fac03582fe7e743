/*
 * Supplies the Room open-helper callbacks for the launcher database's four tables: launcher_items,
 * widget_items, category_items and wallpaper_items. Room's open helper runs createAllTables on a
 * new database and then onCreate; it runs onPreMigrate before any migration, onValidateSchema to
 * compare the stored schema with the expected one, and onOpen once the database is ready. The only
 * constructor fixes variant at 0, and every switch has just a default branch, so all calls take
 * one path. Any column change must be made identically in the CREATE statements and in the
 * expected TableInfo maps.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


public final class SchemaOpenDelegate extends RoomOpenHelper.Delegate {
    public final int variant;   // 0 = LauncherDB, 1 = WorkDatabase
    /**
     * Every method casts this field to LauncherDB_Impl, so it must be the instance passed to the
     * constructor.
     */
    public final RoomDatabase database;

    /**
     * Version 1 is the schema version handed to Room's delegate; the LauncherDB_Impl is kept so
     * the opened database can be attached to it and its callbacks read.
     */
    public SchemaOpenDelegate(LauncherDB_Impl db) {
        super(1);
        this.variant = 0;
        this.database = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
	switch (variant) { default: {
            // keyId is the autoincrement primary key, while item_id is text kept unique by the
            // index below. categoryName and defaultCategoryName default to 'Untitled' and
            // isAppHide to false, and the validation map repeats these default texts.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_items` (`item_id` TEXT NOT NULL, `isAppHide` INTEGER NOT NULL DEFAULT false, `item_type` INTEGER NOT NULL, `container` INTEGER NOT NULL, `screen_id` INTEGER NOT NULL, `cell` INTEGER NOT NULL, `title` TEXT, `key` TEXT NOT NULL, `default_title` TEXT, `first_install_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL DEFAULT 'Untitled', `default_category_id` INTEGER NOT NULL, `defaultCategoryName` TEXT NOT NULL DEFAULT 'Untitled', `app_type` INTEGER NOT NULL, `icon_file_path` TEXT, `default_icon_file_path` TEXT, `intent_uri` TEXT, `package` TEXT, `class_name` TEXT, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The unique index makes a second insert with an existing item_id fail unless the
            // insert names a conflict strategy.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_launcher_items_item_id` ON `launcher_items` (`item_id`)");
            // Backticks let SQL keywords such as order, left and right serve as column names; id
            // is a plain primary key without AUTOINCREMENT, and order defaults to 99999.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_items` (`height` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 99999, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `right` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `title` TEXT NOT NULL, `class_name` TEXT NOT NULL, `shortcut_id` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `category_items` (`categoryId` INTEGER NOT NULL DEFAULT 0, `categoryName` TEXT NOT NULL DEFAULT 'Untitled', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Every wallpaper column other than the autoincrement id has a default, so an insert
            // that names no columns still succeeds.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_items` (`homeId` INTEGER NOT NULL DEFAULT 0, `lockId` INTEGER NOT NULL DEFAULT 0, `originalHomeFilePath` TEXT NOT NULL DEFAULT '', `homeFilePath` TEXT NOT NULL DEFAULT '', `originalLockFilePath` TEXT NOT NULL DEFAULT '', `lockFilePath` TEXT NOT NULL DEFAULT '', `isCurrentlySet` INTEGER NOT NULL DEFAULT false, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // room_master_table holds the identity hash that Room compares on later opens; INSERT
            // OR REPLACE keeps one row for the fixed id instead of adding duplicates.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f008e2e995d7a31e4c9118f57718bc15')");
        } break; }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
	switch (variant) { default: {
            // Only the four entity tables are dropped; room_master_table stays, and the INSERT OR
            // REPLACE in createAllTables overwrites its row when the tables are recreated.
            _db.execSQL("DROP TABLE IF EXISTS `launcher_items`");
            _db.execSQL("DROP TABLE IF EXISTS `widget_items`");
            _db.execSQL("DROP TABLE IF EXISTS `category_items`");
            _db.execSQL("DROP TABLE IF EXISTS `wallpaper_items`");
            List<? extends RoomDatabase.Callback> _callbacks = ((LauncherDB_Impl)database).getCallbacks();
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } break; }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
	// The database is attached to LauncherDB_Impl and its invalidation tracker set up before the
	// callbacks run, so a callback's onOpen sees a ready database. Callbacks get onOpen in list
	// order, and a null list is skipped.
	switch (variant) { default: {
            ((LauncherDB_Impl)database).setDatabase(_db);
            ((LauncherDB_Impl)database).initInvalidationTracker(_db);
            List<? extends RoomDatabase.Callback> _callbacks = ((LauncherDB_Impl)database).getCallbacks();
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.getClass();
                    _callback.onOpen(_db);
                }
            }
        } break; }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
	// Runs after createAllTables on a new database; unlike onOpen, the loop here calls no hook on
	// the registered callbacks.
	switch (variant) { default: {
            List<? extends RoomDatabase.Callback> _callbacks = ((LauncherDB_Impl)database).getCallbacks();
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } break; }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
	switch (variant) { default: {
            // Removes Room's FTS sync triggers before migrations run.
            DBUtil.dropFtsSyncTriggers(_db);
        } break; }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
	// Checks launcher_items, widget_items, category_items and wallpaper_items in that order. It
	// returns at the first table whose expected TableInfo differs from what TableInfo.read finds,
	// so a database with several mismatches reports only the first.
	switch (variant) { default: {
            // Initial capacity 22 equals the number of columns put below. Each Column gives the
            // name, the SQLite type, the NOT NULL flag, the primary-key position (0 when not part
            // of the key) and the default as declared text.
            final HashMap<String, TableInfo.Column> _columnsLauncherItems = new HashMap<String, TableInfo.Column>(22);
            _columnsLauncherItems.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, 1));
            _columnsLauncherItems.put("isAppHide", new TableInfo.Column("isAppHide", "INTEGER", true, 0, "false", 1));
            _columnsLauncherItems.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("container", new TableInfo.Column("container", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("cell", new TableInfo.Column("cell", "INTEGER", true, 0, null, 1));
            // false here matches the CREATE statement, where title has no NOT NULL.
            _columnsLauncherItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
            _columnsLauncherItems.put("default_title", new TableInfo.Column("default_title", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("first_install_time", new TableInfo.Column("first_install_time", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, "'Untitled'", 1));
            _columnsLauncherItems.put("default_category_id", new TableInfo.Column("default_category_id", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("defaultCategoryName", new TableInfo.Column("defaultCategoryName", "TEXT", true, 0, "'Untitled'", 1));
            _columnsLauncherItems.put("app_type", new TableInfo.Column("app_type", "INTEGER", true, 0, null, 1));
            _columnsLauncherItems.put("icon_file_path", new TableInfo.Column("icon_file_path", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("default_icon_file_path", new TableInfo.Column("default_icon_file_path", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("intent_uri", new TableInfo.Column("intent_uri", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, 1));
            _columnsLauncherItems.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, 1));
            // Primary-key position 1 marks keyId as the sole key column, matching its PRIMARY KEY
            // clause.
            _columnsLauncherItems.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysLauncherItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLauncherItems = new HashSet<TableInfo.Index>(1);
            // Must match the CREATE UNIQUE INDEX statement: the same name, unique, and the single
            // column item_id in ascending order.
            _indicesLauncherItems.add(new TableInfo.Index("index_launcher_items_item_id", true, Arrays.asList("item_id"), Arrays.asList("ASC")));
            final TableInfo _infoLauncherItems = new TableInfo("launcher_items", _columnsLauncherItems, _foreignKeysLauncherItems, _indicesLauncherItems);
            // Reads the columns, foreign keys and indices of the table as it exists in the opened
            // database.
            final TableInfo _existingLauncherItems = TableInfo.read(_db, "launcher_items");
            if (!_infoLauncherItems.equals(_existingLauncherItems)) {
                // RoomOpenHelper reports this text when validation fails; it names the entity
                // class and prints the expected table followed by the found one.
                return new RoomOpenHelper.ValidationResult(false, "launcher_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem).\n"
                        + " Expected:\n" + _infoLauncherItems + "\n"
                        + " Found:\n" + _existingLauncherItems);
            }
            // Eleven columns; the defaults 0 and 99999 are kept as the literal text of the CREATE
            // clause.
            final HashMap<String, TableInfo.Column> _columnsWidgetItems = new HashMap<String, TableInfo.Column>(11);
            _columnsWidgetItems.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", 1));
            _columnsWidgetItems.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "99999", 1));
            _columnsWidgetItems.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
            _columnsWidgetItems.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
            _columnsWidgetItems.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, 1));
            _columnsWidgetItems.put("bottom", new TableInfo.Column("bottom", "INTEGER", true, 0, null, 1));
            _columnsWidgetItems.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
            _columnsWidgetItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsWidgetItems.put("class_name", new TableInfo.Column("class_name", "TEXT", true, 0, null, 1));
            _columnsWidgetItems.put("shortcut_id", new TableInfo.Column("shortcut_id", "TEXT", true, 0, null, 1));
            // Primary-key position 1 makes id the only key column of widget_items.
            _columnsWidgetItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesWidgetItems = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoWidgetItems = new TableInfo("widget_items", _columnsWidgetItems, _foreignKeysWidgetItems, _indicesWidgetItems);
            final TableInfo _existingWidgetItems = TableInfo.read(_db, "widget_items");
            if (!_infoWidgetItems.equals(_existingWidgetItems)) {
                return new RoomOpenHelper.ValidationResult(false, "widget_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem).\n"
                        + " Expected:\n" + _infoWidgetItems + "\n"
                        + " Found:\n" + _existingWidgetItems);
            }
            // Three columns; categoryId defaults to 0 and categoryName to 'Untitled', with the
            // quotes kept because the default is compared as declared text.
            final HashMap<String, TableInfo.Column> _columnsCategoryItems = new HashMap<String, TableInfo.Column>(3);
            _columnsCategoryItems.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, "0", 1));
            _columnsCategoryItems.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, "'Untitled'", 1));
            _columnsCategoryItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesCategoryItems = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCategoryItems = new TableInfo("category_items", _columnsCategoryItems, _foreignKeysCategoryItems, _indicesCategoryItems);
            final TableInfo _existingCategoryItems = TableInfo.read(_db, "category_items");
            if (!_infoCategoryItems.equals(_existingCategoryItems)) {
                return new RoomOpenHelper.ValidationResult(false, "category_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem).\n"
                        + " Expected:\n" + _infoCategoryItems + "\n"
                        + " Found:\n" + _existingCategoryItems);
            }
            // Eight columns; each default repeats the exact text of the wallpaper_items CREATE
            // clause, including the quotes on the path defaults.
            final HashMap<String, TableInfo.Column> _columnsWallpaperItems = new HashMap<String, TableInfo.Column>(8);
            _columnsWallpaperItems.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 0, "0", 1));
            _columnsWallpaperItems.put("lockId", new TableInfo.Column("lockId", "INTEGER", true, 0, "0", 1));
            _columnsWallpaperItems.put("originalHomeFilePath", new TableInfo.Column("originalHomeFilePath", "TEXT", true, 0, "''", 1));
            _columnsWallpaperItems.put("homeFilePath", new TableInfo.Column("homeFilePath", "TEXT", true, 0, "''", 1));
            _columnsWallpaperItems.put("originalLockFilePath", new TableInfo.Column("originalLockFilePath", "TEXT", true, 0, "''", 1));
            _columnsWallpaperItems.put("lockFilePath", new TableInfo.Column("lockFilePath", "TEXT", true, 0, "''", 1));
            _columnsWallpaperItems.put("isCurrentlySet", new TableInfo.Column("isCurrentlySet", "INTEGER", true, 0, "false", 1));
            _columnsWallpaperItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesWallpaperItems = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoWallpaperItems = new TableInfo("wallpaper_items", _columnsWallpaperItems, _foreignKeysWallpaperItems, _indicesWallpaperItems);
            final TableInfo _existingWallpaperItems = TableInfo.read(_db, "wallpaper_items");
            if (!_infoWallpaperItems.equals(_existingWallpaperItems)) {
                return new RoomOpenHelper.ValidationResult(false, "wallpaper_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem).\n"
                        + " Expected:\n" + _infoWallpaperItems + "\n"
                        + " Found:\n" + _existingWallpaperItems);
            }
            // Reached only when all four tables match; a valid result carries a null message.
            return new RoomOpenHelper.ValidationResult(true, null);
        } }
    }
}
