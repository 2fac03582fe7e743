/*
 * Builds, drops, opens and validates the SQLite schema for one of two databases, chosen at
 * construction: the launcher database with four item tables, or the WorkDatabase with seven
 * work-tracking tables. Each overridden method switches on variant and casts the shared database
 * field to the matching implementation class, so the constructor used fixes every later branch.
 * a() issues the CREATE statements and writes an identity hash row, and b() drops the data tables.
 * i() hands the open connection to the database object and runs the static callback hook, and k()
 * compares the live tables against hand-built descriptions and reports the first mismatch.
 */
package app.database.schema;

import L4.M_2;

import V1.o_2;
import V1.p_2;

import X1.a_2;
import X1.d_2;
import X1.e_2;

import androidx.work.impl.WorkDatabase_Impl;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import r2.g_2;

import a2.b_2;

/**
 * One delegate class serves both databases; the two constructors differ only in the constants
 * passed to the superclass, the variant tag and the stored database object.
 */
public final class SchemaOpenDelegate extends p_2 {
    /**
     * Any value other than 1 takes the default branch, which is the launcher path; the
     * constructors only ever set 0 or 1 and the field is final, so the mapping cannot change after
     * construction.
     */
    public final int variant;   // 0 = LauncherDB, 1 = WorkDatabase
    /**
     * Held as the common type o_2 and cast back to LauncherDB_Impl or WorkDatabase_Impl inside
     * each branch; the casts hold only because variant and this field are always set together by
     * the same constructor.
     */
    public final o_2 database;

    /**
     * Pairs variant 0 with a launcher database, which is what lets the default branches below cast
     * database to LauncherDB_Impl.
     */
    public SchemaOpenDelegate(LauncherDB_Impl db) {
        super(1, 0);
        this.variant = 0;
        this.database = db;
    }
    /**
     * Pairs variant 1 with a WorkDatabase; besides the tag, the superclass receives 12 instead of
     * 1 as its first argument.
     */
    public SchemaOpenDelegate(WorkDatabase_Impl db) {
        super(12, 0);
        this.variant = 1;
        this.database = db;
    }

    /**
     * Creates every table and index of the selected schema. All statements use IF NOT EXISTS, so
     * on a database that already holds some of these objects they are skipped rather than failing,
     * and existing rows are kept. Any column change here must be mirrored in k(), which checks the
     * live schema against a hand-built copy of these definitions.
     */
    @Override
    public void a(b_2 _db) {
	// The default label comes first but ends in break, so the launcher statements never fall
	// through into the WorkDatabase ones.
	switch (variant) { default: {
            // keyId is the autoincrementing primary key, while item_id is a separate text
            // identifier made unique by the next index; flag columns such as isAppHide are INTEGER
            // with DEFAULT false, and both category name columns default to 'Untitled'.
            _db.m("CREATE TABLE IF NOT EXISTS `launcher_items` (`item_id` TEXT NOT NULL, `isAppHide` INTEGER NOT NULL DEFAULT false, `item_type` INTEGER NOT NULL, `container` INTEGER NOT NULL, `screen_id` INTEGER NOT NULL, `cell` INTEGER NOT NULL, `title` TEXT, `key` TEXT NOT NULL, `default_title` TEXT, `first_install_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL DEFAULT 'Untitled', `default_category_id` INTEGER NOT NULL, `defaultCategoryName` TEXT NOT NULL DEFAULT 'Untitled', `app_type` INTEGER NOT NULL, `icon_file_path` TEXT, `default_icon_file_path` TEXT, `intent_uri` TEXT, `package` TEXT, `class_name` TEXT, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Makes an insert with an item_id already present fail; k() expects exactly this index
            // as unique and ascending on item_id.
            _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_launcher_items_item_id` ON `launcher_items` (`item_id`)");
            // id is a plain INTEGER primary key without AUTOINCREMENT, unlike the other three
            // launcher tables, and order defaults to 99999 when an insert leaves it out.
            _db.m("CREATE TABLE IF NOT EXISTS `widget_items` (`height` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 99999, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `right` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `title` TEXT NOT NULL, `class_name` TEXT NOT NULL, `shortcut_id` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            _db.m("CREATE TABLE IF NOT EXISTS `category_items` (`categoryId` INTEGER NOT NULL DEFAULT 0, `categoryName` TEXT NOT NULL DEFAULT 'Untitled', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Every wallpaper column has a default, so an insert that supplies none of them still
            // succeeds; the four path columns default to an empty string.
            _db.m("CREATE TABLE IF NOT EXISTS `wallpaper_items` (`homeId` INTEGER NOT NULL DEFAULT 0, `lockId` INTEGER NOT NULL DEFAULT 0, `originalHomeFilePath` TEXT NOT NULL DEFAULT '', `homeFilePath` TEXT NOT NULL DEFAULT '', `originalLockFilePath` TEXT NOT NULL DEFAULT '', `lockFilePath` TEXT NOT NULL DEFAULT '', `isCurrentlySet` INTEGER NOT NULL DEFAULT false, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The bookkeeping table is created in both branches; b() never drops it, so its row
            // survives a drop of the data tables.
            _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps exactly one row under id 42, overwriting whatever hash that
            // row held before.
            _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f008e2e995d7a31e4c9118f57718bc15')");
        } break; case 1: {
            // Dependency is declared before WorkSpec even though both its foreign keys reference
            // WorkSpec; SQLite accepts a reference to a table that does not exist yet and only
            // checks it when rows are written, and only while foreign_keys is on, which i()
            // enables. The two columns together form the primary key, so a given work and
            // prerequisite pair can be stored once.
            _db.m("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Each key column of Dependency gets its own non-unique index, and k() expects both of
            // them by these exact names.
            _db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            _db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            // WorkSpec is the parent of every other work table except Preference; deleting or
            // re-keying one of its rows cascades to Dependency, WorkTag, SystemIdInfo, WorkName
            // and WorkProgress through their CASCADE clauses. Only input_merger_class_name,
            // required_network_type and content_uri_triggers may be NULL.
            _db.m("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            _db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            _db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            // The composite key lets one work item carry many tags and one tag span many items,
            // but never the same pair twice.
            _db.m("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.m("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            // SystemIdInfo, and WorkProgress below, key on work_spec_id alone, so each work item
            // has at most one row in each of them.
            _db.m("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.m("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.m("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            _db.m("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Preference is the only work table without a foreign key; long_value may be NULL.
            _db.m("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // Same bookkeeping table and row 42 as the launcher branch, written with the
            // WorkDatabase's own hash literal.
            _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
        } }
    }

    /**
     * Drops the data tables of the selected schema; IF EXISTS turns a missing table into a no-op
     * and room_master_table is left in place. The callback loop that follows calls nothing on each
     * entry except getClass().
     */
    @Override
    public void b(b_2 _db) {
	switch (variant) { default: {
            // None of the launcher tables reference each other, so the drop order here has no
            // effect on their contents.
            _db.m("DROP TABLE IF EXISTS `launcher_items`");
            _db.m("DROP TABLE IF EXISTS `widget_items`");
            _db.m("DROP TABLE IF EXISTS `category_items`");
            _db.m("DROP TABLE IF EXISTS `wallpaper_items`");
            // The callback list may be null, which is why it is checked before iterating.
            List<g_2> _callbacks = ((LauncherDB_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } break; case 1: {
            // Dependency is dropped before WorkSpec, the other four child tables after it; while
            // foreign_keys is on, SQLite's implicit delete when dropping WorkSpec applies the
            // CASCADE actions to rows still left in those child tables.
            _db.m("DROP TABLE IF EXISTS `Dependency`");
            _db.m("DROP TABLE IF EXISTS `WorkSpec`");
            _db.m("DROP TABLE IF EXISTS `WorkTag`");
            _db.m("DROP TABLE IF EXISTS `SystemIdInfo`");
            _db.m("DROP TABLE IF EXISTS `WorkName`");
            _db.m("DROP TABLE IF EXISTS `WorkProgress`");
            _db.m("DROP TABLE IF EXISTS `Preference`");
            List<g_2> _callbacks = ((WorkDatabase_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } }
    }

    /**
     * Runs when a connection is opened. It stores the connection in the database object's field a
     * first, then passes it to the database's k(_db), then calls the static g_2.a(_db) once per
     * entry in the callback list. With three entries g_2.a runs three times on the same
     * connection; with a null or empty list it never runs.
     */
    @Override
    public void i(b_2 _db) {
	switch (variant) { default: {
            ((LauncherDB_Impl)database).a = _db;
            ((LauncherDB_Impl)database).k(_db);
            List<g_2> _callbacks = ((LauncherDB_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                    // g_2.a is static and never receives the loop variable, so only the number of
                    // list entries affects what happens here.
                    g_2.a(_db);
                }
            }
        } break; case 1: {
            ((WorkDatabase_Impl)database).a = _db;
            // Turns on foreign-key enforcement for this connection before k(_db) and the callbacks
            // run, so the CASCADE clauses on the work tables apply to any writes they make. SQLite
            // keeps this setting per connection, so it is issued on each open. The launcher branch
            // skips it; its tables declare no foreign keys.
            _db.m("PRAGMA foreign_keys = ON");
            ((WorkDatabase_Impl)database).k(_db);
            List<g_2> _callbacks = ((WorkDatabase_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                    g_2.a(_db);
                }
            }
        } }
    }

    /**
     * Walks the callback list of the selected database without calling any method on the entries;
     * the null check keeps an absent list from throwing.
     */
    @Override
    public void h(b_2 _db) {
	switch (variant) { default: {
            List<g_2> _callbacks = ((LauncherDB_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } break; case 1: {
            List<g_2> _callbacks = ((WorkDatabase_Impl)database).g;
            if (_callbacks != null) {
                for (g_2 _callback : _callbacks) {
                    _callback.getClass();
                }
            }
        } }
    }

    /**
     * Both variants make the same single call with the connection, so the switch does not change
     * the outcome here.
     */
    @Override
    public void j(b_2 _db) {
	switch (variant) { default: {
            Y8.b_2.o(_db);
        } break; case 1: {
            Y8.b_2.o(_db);
        } }
    }

    /**
     * Checks the live database against the schema created in a(). For each table it builds an
     * expected description from a column map, a foreign-key set and an index set, reads the actual
     * description with e_2.a(_db, name) and compares them with equals. Tables are checked in a
     * fixed order and the first mismatch returns at once with a false result and an Expected/Found
     * message, so if launcher_items and widget_items both differ, only launcher_items is reported.
     */
    @Override
    public M_2 k(b_2 _db) {
	// The default case ends in a return on every path, so it cannot fall into case 1 despite
	// having no break.
	switch (variant) { default: {
            // Capacity 22 equals the number of columns put below and in the CREATE statement for
            // launcher_items.
            final HashMap<String, a_2> _columnsLauncherItems = new HashMap<String, a_2>(22);
            // Each a_2 mirrors one column of the CREATE statement: its name, declared type,
            // default text as written in the DEFAULT clause or null, and a flag that is true for
            // NOT NULL columns. The first number is 0 for every column outside the primary key.
            _columnsLauncherItems.put("item_id", new a_2(0, 1, "item_id", "TEXT", null, true));
            _columnsLauncherItems.put("isAppHide", new a_2(0, 1, "isAppHide", "INTEGER", "false", true));
            _columnsLauncherItems.put("item_type", new a_2(0, 1, "item_type", "INTEGER", null, true));
            _columnsLauncherItems.put("container", new a_2(0, 1, "container", "INTEGER", null, true));
            _columnsLauncherItems.put("screen_id", new a_2(0, 1, "screen_id", "INTEGER", null, true));
            _columnsLauncherItems.put("cell", new a_2(0, 1, "cell", "INTEGER", null, true));
            _columnsLauncherItems.put("title", new a_2(0, 1, "title", "TEXT", null, false));
            _columnsLauncherItems.put("key", new a_2(0, 1, "key", "TEXT", null, true));
            _columnsLauncherItems.put("default_title", new a_2(0, 1, "default_title", "TEXT", null, false));
            _columnsLauncherItems.put("first_install_time", new a_2(0, 1, "first_install_time", "INTEGER", null, true));
            _columnsLauncherItems.put("last_update_time", new a_2(0, 1, "last_update_time", "INTEGER", null, true));
            _columnsLauncherItems.put("category_id", new a_2(0, 1, "category_id", "INTEGER", null, true));
            // Defaults are given as the literal clause text, quotes included, so 'Untitled'
            // appears here with its single quotes and isAppHide's default above as false.
            _columnsLauncherItems.put("categoryName", new a_2(0, 1, "categoryName", "TEXT", "'Untitled'", true));
            _columnsLauncherItems.put("default_category_id", new a_2(0, 1, "default_category_id", "INTEGER", null, true));
            _columnsLauncherItems.put("defaultCategoryName", new a_2(0, 1, "defaultCategoryName", "TEXT", "'Untitled'", true));
            _columnsLauncherItems.put("app_type", new a_2(0, 1, "app_type", "INTEGER", null, true));
            _columnsLauncherItems.put("icon_file_path", new a_2(0, 1, "icon_file_path", "TEXT", null, false));
            _columnsLauncherItems.put("default_icon_file_path", new a_2(0, 1, "default_icon_file_path", "TEXT", null, false));
            _columnsLauncherItems.put("intent_uri", new a_2(0, 1, "intent_uri", "TEXT", null, false));
            _columnsLauncherItems.put("package", new a_2(0, 1, "package", "TEXT", null, false));
            _columnsLauncherItems.put("class_name", new a_2(0, 1, "class_name", "TEXT", null, false));
            // keyId is the only launcher_items column with a nonzero first number, matching its
            // role as the single primary-key column. No argument here records AUTOINCREMENT.
            _columnsLauncherItems.put("keyId", new a_2(1, 1, "keyId", "INTEGER", null, true));
            // Empty because launcher_items declares no foreign keys; every launcher table passes
            // an empty set here.
            final HashSet<X1.b_2> _foreignKeysLauncherItems = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesLauncherItems = new HashSet<d_2>(1);
            // Uses the four-argument constructor: index name, true for UNIQUE, the column list and
            // one sort order per column, mirroring the unique index created in a().
            _indicesLauncherItems.add(new d_2("index_launcher_items_item_id", true, Arrays.asList("item_id"), Arrays.asList("ASC")));
            final e_2 _infoLauncherItems = new e_2("launcher_items", _columnsLauncherItems, _foreignKeysLauncherItems, _indicesLauncherItems);
            // The hand-built description is the receiver of equals below, so the comparison
            // follows e_2's equals applied to the expected value against what the connection
            // reports.
            final e_2 _existingLauncherItems = e_2.a(_db, "launcher_items");
            if (!_infoLauncherItems.equals(_existingLauncherItems)) {
                // The message names the table and its entity class, then prints both descriptions
                // one after the other so the differing columns can be compared line by line.
                return new M_2(false, "launcher_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem).\n"
                        + " Expected:\n" + _infoLauncherItems + "\n"
                        + " Found:\n" + _existingLauncherItems);
            }
            // Every widget column is NOT NULL; height and order carry the only defaults, 0 and
            // 99999.
            final HashMap<String, a_2> _columnsWidgetItems = new HashMap<String, a_2>(11);
            _columnsWidgetItems.put("height", new a_2(0, 1, "height", "INTEGER", "0", true));
            _columnsWidgetItems.put("order", new a_2(0, 1, "order", "INTEGER", "99999", true));
            _columnsWidgetItems.put("left", new a_2(0, 1, "left", "INTEGER", null, true));
            _columnsWidgetItems.put("top", new a_2(0, 1, "top", "INTEGER", null, true));
            _columnsWidgetItems.put("right", new a_2(0, 1, "right", "INTEGER", null, true));
            _columnsWidgetItems.put("bottom", new a_2(0, 1, "bottom", "INTEGER", null, true));
            _columnsWidgetItems.put("package_name", new a_2(0, 1, "package_name", "TEXT", null, true));
            _columnsWidgetItems.put("title", new a_2(0, 1, "title", "TEXT", null, true));
            _columnsWidgetItems.put("class_name", new a_2(0, 1, "class_name", "TEXT", null, true));
            _columnsWidgetItems.put("shortcut_id", new a_2(0, 1, "shortcut_id", "TEXT", null, true));
            _columnsWidgetItems.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
            final HashSet<X1.b_2> _foreignKeysWidgetItems = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesWidgetItems = new HashSet<d_2>(0);
            final e_2 _infoWidgetItems = new e_2("widget_items", _columnsWidgetItems, _foreignKeysWidgetItems, _indicesWidgetItems);
            final e_2 _existingWidgetItems = e_2.a(_db, "widget_items");
            if (!_infoWidgetItems.equals(_existingWidgetItems)) {
                return new M_2(false, "widget_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem).\n"
                        + " Expected:\n" + _infoWidgetItems + "\n"
                        + " Found:\n" + _existingWidgetItems);
            }
            // Three columns: categoryId defaulting to 0, categoryName defaulting to 'Untitled',
            // and the autoincrement id as key.
            final HashMap<String, a_2> _columnsCategoryItems = new HashMap<String, a_2>(3);
            _columnsCategoryItems.put("categoryId", new a_2(0, 1, "categoryId", "INTEGER", "0", true));
            _columnsCategoryItems.put("categoryName", new a_2(0, 1, "categoryName", "TEXT", "'Untitled'", true));
            _columnsCategoryItems.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
            final HashSet<X1.b_2> _foreignKeysCategoryItems = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesCategoryItems = new HashSet<d_2>(0);
            final e_2 _infoCategoryItems = new e_2("category_items", _columnsCategoryItems, _foreignKeysCategoryItems, _indicesCategoryItems);
            final e_2 _existingCategoryItems = e_2.a(_db, "category_items");
            if (!_infoCategoryItems.equals(_existingCategoryItems)) {
                return new M_2(false, "category_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem).\n"
                        + " Expected:\n" + _infoCategoryItems + "\n"
                        + " Found:\n" + _existingCategoryItems);
            }
            // Eight columns, all NOT NULL and all but id with a default, matching the CREATE
            // statement in a().
            final HashMap<String, a_2> _columnsWallpaperItems = new HashMap<String, a_2>(8);
            _columnsWallpaperItems.put("homeId", new a_2(0, 1, "homeId", "INTEGER", "0", true));
            _columnsWallpaperItems.put("lockId", new a_2(0, 1, "lockId", "INTEGER", "0", true));
            // The empty-string default appears as two single quotes, the same text as the DEFAULT
            // clause in a().
            _columnsWallpaperItems.put("originalHomeFilePath", new a_2(0, 1, "originalHomeFilePath", "TEXT", "''", true));
            _columnsWallpaperItems.put("homeFilePath", new a_2(0, 1, "homeFilePath", "TEXT", "''", true));
            _columnsWallpaperItems.put("originalLockFilePath", new a_2(0, 1, "originalLockFilePath", "TEXT", "''", true));
            _columnsWallpaperItems.put("lockFilePath", new a_2(0, 1, "lockFilePath", "TEXT", "''", true));
            _columnsWallpaperItems.put("isCurrentlySet", new a_2(0, 1, "isCurrentlySet", "INTEGER", "false", true));
            _columnsWallpaperItems.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
            final HashSet<X1.b_2> _foreignKeysWallpaperItems = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesWallpaperItems = new HashSet<d_2>(0);
            final e_2 _infoWallpaperItems = new e_2("wallpaper_items", _columnsWallpaperItems, _foreignKeysWallpaperItems, _indicesWallpaperItems);
            final e_2 _existingWallpaperItems = e_2.a(_db, "wallpaper_items");
            if (!_infoWallpaperItems.equals(_existingWallpaperItems)) {
                return new M_2(false, "wallpaper_items(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem).\n"
                        + " Expected:\n" + _infoWallpaperItems + "\n"
                        + " Found:\n" + _existingWallpaperItems);
            }
            // Reached only after all four launcher tables matched.
            return new M_2(true, null);
        } case 1: {
            // The two columns carry first numbers 1 and 2, their positions in PRIMARY
            // KEY(work_spec_id, prerequisite_id); swapping them would describe a different key
            // order from the one a() creates.
            final HashMap<String, a_2> _columnsDependency = new HashMap<String, a_2>(2);
            _columnsDependency.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
            _columnsDependency.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
            final HashSet<X1.b_2> _foreignKeysDependency = new HashSet<X1.b_2>(2);
            // Each X1.b_2 gives the referenced table, the two CASCADE actions, then the local and
            // referenced column lists; there is one entry per foreign key in the CREATE statement.
            _foreignKeysDependency.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            _foreignKeysDependency.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
            final HashSet<d_2> _indicesDependency = new HashSet<d_2>(2);
            // These indexes use the two-argument constructor, column list then name, with no
            // unique flag, matching the plain CREATE INDEX statements in a().
            _indicesDependency.add(new d_2(Arrays.asList("work_spec_id"), "index_Dependency_work_spec_id"));
            _indicesDependency.add(new d_2(Arrays.asList("prerequisite_id"), "index_Dependency_prerequisite_id"));
            final e_2 _infoDependency = new e_2("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
            final e_2 _existingDependency = e_2.a(_db, "Dependency");
            if (!_infoDependency.equals(_existingDependency)) {
                return new M_2(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                        + " Expected:\n" + _infoDependency + "\n"
                        + " Found:\n" + _existingDependency);
            }
            // Capacity 25 matches WorkSpec's full column set; only the three columns that a()
            // leaves nullable pass false as the last argument.
            final HashMap<String, a_2> _columnsWorkSpec = new HashMap<String, a_2>(25);
            _columnsWorkSpec.put("id", new a_2(1, 1, "id", "TEXT", null, true));
            _columnsWorkSpec.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
            _columnsWorkSpec.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
            _columnsWorkSpec.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
            _columnsWorkSpec.put("input", new a_2(0, 1, "input", "BLOB", null, true));
            _columnsWorkSpec.put("output", new a_2(0, 1, "output", "BLOB", null, true));
            _columnsWorkSpec.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
            _columnsWorkSpec.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
            _columnsWorkSpec.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
            _columnsWorkSpec.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
            _columnsWorkSpec.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
            _columnsWorkSpec.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
            _columnsWorkSpec.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
            _columnsWorkSpec.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
            _columnsWorkSpec.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
            _columnsWorkSpec.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
            _columnsWorkSpec.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
            _columnsWorkSpec.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
            _columnsWorkSpec.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
            _columnsWorkSpec.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
            _columnsWorkSpec.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
            _columnsWorkSpec.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
            _columnsWorkSpec.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
            _columnsWorkSpec.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
            _columnsWorkSpec.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
            // WorkSpec references no other table, so its foreign-key set is empty, while the
            // tables checked around it all point at it.
            final HashSet<X1.b_2> _foreignKeysWorkSpec = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesWorkSpec = new HashSet<d_2>(2);
            // Both expected indexes are non-unique single-column indexes, matching the two CREATE
            // INDEX statements for WorkSpec.
            _indicesWorkSpec.add(new d_2(Arrays.asList("schedule_requested_at"), "index_WorkSpec_schedule_requested_at"));
            _indicesWorkSpec.add(new d_2(Arrays.asList("period_start_time"), "index_WorkSpec_period_start_time"));
            final e_2 _infoWorkSpec = new e_2("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
            final e_2 _existingWorkSpec = e_2.a(_db, "WorkSpec");
            if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                return new M_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                        + " Expected:\n" + _infoWorkSpec + "\n"
                        + " Found:\n" + _existingWorkSpec);
            }
            // tag is key position 1 and work_spec_id position 2, matching PRIMARY KEY(tag,
            // work_spec_id); only work_spec_id has its own index.
            final HashMap<String, a_2> _columnsWorkTag = new HashMap<String, a_2>(2);
            _columnsWorkTag.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
            _columnsWorkTag.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
            final HashSet<X1.b_2> _foreignKeysWorkTag = new HashSet<X1.b_2>(1);
            _foreignKeysWorkTag.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            final HashSet<d_2> _indicesWorkTag = new HashSet<d_2>(1);
            _indicesWorkTag.add(new d_2(Arrays.asList("work_spec_id"), "index_WorkTag_work_spec_id"));
            final e_2 _infoWorkTag = new e_2("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
            final e_2 _existingWorkTag = e_2.a(_db, "WorkTag");
            if (!_infoWorkTag.equals(_existingWorkTag)) {
                return new M_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                        + " Expected:\n" + _infoWorkTag + "\n"
                        + " Found:\n" + _existingWorkTag);
            }
            // SystemIdInfo has a single-column key on work_spec_id, one foreign key to WorkSpec
            // and no separate index expected.
            final HashMap<String, a_2> _columnsSystemIdInfo = new HashMap<String, a_2>(2);
            _columnsSystemIdInfo.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
            _columnsSystemIdInfo.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
            final HashSet<X1.b_2> _foreignKeysSystemIdInfo = new HashSet<X1.b_2>(1);
            _foreignKeysSystemIdInfo.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            final HashSet<d_2> _indicesSystemIdInfo = new HashSet<d_2>(0);
            final e_2 _infoSystemIdInfo = new e_2("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
            final e_2 _existingSystemIdInfo = e_2.a(_db, "SystemIdInfo");
            if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                return new M_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                        + " Expected:\n" + _infoSystemIdInfo + "\n"
                        + " Found:\n" + _existingSystemIdInfo);
            }
            // WorkName has the same shape as WorkTag: a composite key with name first, a foreign
            // key on work_spec_id and an index on that column.
            final HashMap<String, a_2> _columnsWorkName = new HashMap<String, a_2>(2);
            _columnsWorkName.put("name", new a_2(1, 1, "name", "TEXT", null, true));
            _columnsWorkName.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
            final HashSet<X1.b_2> _foreignKeysWorkName = new HashSet<X1.b_2>(1);
            _foreignKeysWorkName.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            final HashSet<d_2> _indicesWorkName = new HashSet<d_2>(1);
            _indicesWorkName.add(new d_2(Arrays.asList("work_spec_id"), "index_WorkName_work_spec_id"));
            final e_2 _infoWorkName = new e_2("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
            final e_2 _existingWorkName = e_2.a(_db, "WorkName");
            if (!_infoWorkName.equals(_existingWorkName)) {
                return new M_2(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                        + " Expected:\n" + _infoWorkName + "\n"
                        + " Found:\n" + _existingWorkName);
            }
            // WorkProgress mirrors SystemIdInfo: key and foreign key on work_spec_id, a NOT NULL
            // BLOB payload and no index.
            final HashMap<String, a_2> _columnsWorkProgress = new HashMap<String, a_2>(2);
            _columnsWorkProgress.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
            _columnsWorkProgress.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
            final HashSet<X1.b_2> _foreignKeysWorkProgress = new HashSet<X1.b_2>(1);
            _foreignKeysWorkProgress.add(new X1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            final HashSet<d_2> _indicesWorkProgress = new HashSet<d_2>(0);
            final e_2 _infoWorkProgress = new e_2("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
            final e_2 _existingWorkProgress = e_2.a(_db, "WorkProgress");
            if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                return new M_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                        + " Expected:\n" + _infoWorkProgress + "\n"
                        + " Found:\n" + _existingWorkProgress);
            }
            // Preference is checked last; key is its sole primary-key column and long_value is its
            // one nullable column.
            final HashMap<String, a_2> _columnsPreference = new HashMap<String, a_2>(2);
            _columnsPreference.put("key", new a_2(1, 1, "key", "TEXT", null, true));
            _columnsPreference.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
            final HashSet<X1.b_2> _foreignKeysPreference = new HashSet<X1.b_2>(0);
            final HashSet<d_2> _indicesPreference = new HashSet<d_2>(0);
            final e_2 _infoPreference = new e_2("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
            final e_2 _existingPreference = e_2.a(_db, "Preference");
            if (!_infoPreference.equals(_existingPreference)) {
                return new M_2(false, "Preference(androidx.work.impl.model.Preference).\n"
                        + " Expected:\n" + _infoPreference + "\n"
                        + " Found:\n" + _existingPreference);
            }
            // Reached only after all seven work tables matched.
            return new M_2(true, null);
        } }
    }
}
