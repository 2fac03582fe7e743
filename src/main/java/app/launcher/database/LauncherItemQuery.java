/*
 * Turns rows of the launcher_items table into LauncherItem objects for the Room LiveData built in
 * LauncherItemDao. The DAO acquires a RoomSQLiteQuery, wraps it here with a queryId (0, 1 or 2 for
 * its three SELECTs), and gives the callable to the invalidation tracker. Room then calls call()
 * to load the list, and again whenever launcher_items changes. Each call runs the stored query,
 * looks up every column by name, reads each row into a LauncherItem and returns the list in cursor
 * order. When the callable is garbage-collected, finalize() returns the statement to Room's pool,
 * so the query stays usable only while this object is reachable.
 */
package app.launcher.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object. Callers of the DAO's LiveData get the List<LauncherItem>
 * built here. One instance serves one query for its whole life, and Room may call it many times,
 * once per table change.
 */
public final class LauncherItemQuery implements Callable {
    /**
     * Chooses the branch in call() and finalize(). LauncherItemDao passes 0 for getAllItems, 1 for
     * getItemsByCategory and 2 for getItemsByPosition. 3 goes to queryItems(), and any other
     * value, negatives included, goes to the default branch.
     */
    public final int queryId;
    /**
     * Used only for its database field, which each branch passes to DBUtil.query.
     */
    public final LauncherItemDao dao;
    /**
     * Holds the SQL text and its bindings. The DAO acquires it with zero arguments, so nothing is
     * bound, and it is run again unchanged on every call().
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores its three inputs and runs nothing. The query is first executed when Room first
     * invokes call().
     */
    public LauncherItemQuery(LauncherItemDao dao, RoomSQLiteQuery query,
                             int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Runs the query and maps each row to a LauncherItem. All five branches read the same 22
     * columns the same way, so they differ only in which SQL produced the rows and therefore in
     * row order. An empty table yields an empty list, never null. A missing column throws before
     * any row is read.
     */
    @Override
    public final Object call() {
        // The SQL's ORDER BY alone sets row order, and each branch appends rows in cursor order.
        // For queryId 2, a row with container 1, screen 0, cell 3 lands before one with container
        // 1, screen 1, cell 0.
        switch (queryId) {
            // getAllItems: rows come sorted by keyId.
            case 0: {
                // false asks DBUtil for the live cursor rather than an in-memory copy. null passes
                // no cancellation signal, so the query runs to completion.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                // Column lookups sit inside the try so the cursor is closed even when one of them
                // throws.
                try {
                    // Columns are found by name, not by position, so the SELECT * column order in
                    // the table does not matter. A column absent from the result makes this throw
                    // and the whole load fail.
                    int columnItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int columnHide = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
                    int columnItemType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                    int columnContainer =
                            CursorUtil.getColumnIndexOrThrow(cursor, "container");
                    // columnInfo holds the index of screen_id, despite its name.
                    int columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
                    // columnCellX holds the index of the single cell column. No separate x or y
                    // column is read.
                    int columnCellX =
                            CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnDefaultTitle =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
                    int columnFirstInstallTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
                    int columnLastUpdateTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
                    int columnCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int columnCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int columnDefaultCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
                    int columnDefaultCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
                    int columnAppType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
                    // columnIconUri and columnDefaultIconUri index the icon_file_path and
                    // default_icon_file_path columns.
                    int columnIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
                    int columnDefaultIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
                    int columnIntentUri = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
                    int columnPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package");
                    int columnClassName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    // keyId is looked up here but read only after the LauncherItem is built,
                    // because it is not a constructor argument.
                    int columnKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
                    // Presizing to the row count avoids regrowth. A cursor with 40 rows gives an
                    // ArrayList of capacity 40, filled exactly.
                    List<LauncherItem> result =
                            new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row and returns false past the last, so
                    // every row is visited once. With zero rows the body never runs.
                    while (cursor.moveToNext()) {
                        final String column0;
                        // Text columns are null-checked so SQL NULL becomes Java null rather than
                        // whatever getString would give. Numeric columns below have no such check,
                        // so a NULL there passes through as the cursor's numeric value for NULL.
                        if (cursor.isNull(columnItemId)) {
                            column0 = null;
                        } else {
                            column0 = cursor.getString(columnItemId);
                        }
                        final boolean column1;
                        // SQLite has no boolean type. Any non-zero integer means hidden: 1 gives
                        // true, 0 gives false, 2 would also give true.
                        column1 = cursor.getInt(columnHide) != 0;
                        final int column2;
                        column2 = cursor.getInt(columnItemType);
                        final long column3;
                        // container and screen_id are read as long, while item_type and cell are
                        // read as int. The LauncherItem constructor takes them in those widths.
                        column3 = cursor.getLong(columnContainer);
                        final long column4;
                        column4 = cursor.getLong(columnInfo);
                        final int column5;
                        column5 = cursor.getInt(columnCellX);
                        final String column6;
                        if (cursor.isNull(columnTitle)) {
                            column6 = null;
                        } else {
                            column6 = cursor.getString(columnTitle);
                        }
                        final String column7;
                        if (cursor.isNull(columnKey)) {
                            column7 = null;
                        } else {
                            column7 = cursor.getString(columnKey);
                        }
                        final String column8;
                        if (cursor.isNull(columnDefaultTitle)) {
                            column8 = null;
                        } else {
                            column8 = cursor.getString(columnDefaultTitle);
                        }
                        final long column9;
                        // Install and update times are kept as raw longs. No unit conversion
                        // happens here.
                        column9 = cursor.getLong(columnFirstInstallTime);
                        final long column10;
                        column10 = cursor.getLong(columnLastUpdateTime);
                        final int column11;
                        // category_id and default_category_id are ints, while their names
                        // (categoryName, defaultCategoryName) are nullable text.
                        column11 = cursor.getInt(columnCategoryId);
                        final String column12;
                        if (cursor.isNull(columnCategoryName)) {
                            column12 = null;
                        } else {
                            column12 = cursor.getString(columnCategoryName);
                        }
                        final int column13;
                        column13 = cursor.getInt(columnDefaultCategoryId);
                        final String column14;
                        if (cursor.isNull(columnDefaultCategoryName)) {
                            column14 = null;
                        } else {
                            column14 = cursor.getString(columnDefaultCategoryName);
                        }
                        final int column15;
                        column15 = cursor.getInt(columnAppType);
                        final String column16;
                        if (cursor.isNull(columnIconUri)) {
                            column16 = null;
                        } else {
                            column16 = cursor.getString(columnIconUri);
                        }
                        final String column17;
                        if (cursor.isNull(columnDefaultIconUri)) {
                            column17 = null;
                        } else {
                            column17 = cursor.getString(columnDefaultIconUri);
                        }
                        final String column18;
                        if (cursor.isNull(columnIntentUri)) {
                            column18 = null;
                        } else {
                            column18 = cursor.getString(columnIntentUri);
                        }
                        final String column19;
                        if (cursor.isNull(columnPackageId)) {
                            column19 = null;
                        } else {
                            column19 = cursor.getString(columnPackageId);
                        }
                        final String column20;
                        if (cursor.isNull(columnClassName)) {
                            column20 = null;
                        } else {
                            column20 = cursor.getString(columnClassName);
                        }
                        // Argument order follows the constructor, not the column order: item_id,
                        // isAppHide, item_type, container, screen_id, cell, title, key,
                        // default_title, the two times, category id and name, default category id
                        // and name, app_type, the two icon paths, intent_uri, package, class_name.
                        // Swapping two same-typed arguments would compile and silently misplace
                        // data.
                        LauncherItem item = new LauncherItem(column0, column1, column2,
                                column3, column4, column5, column6, column7, column8,
                                column9, column10, column11, column12, column13, column14,
                                column15, column16, column17, column18, column19,
                                column20);
                        final int column21;
                        column21 = cursor.getInt(columnKeyId);
                        // keyId is set after construction. A row with keyId 7 yields an item whose
                        // keyId is 7 only from this point on.
                        item.setKeyId(column21);
                        result.add(item);
                    }
                    // The list is a fresh ArrayList on every call, so each LiveData emission is a
                    // new object.
                    return result;
                } finally {
                    // Closing in finally frees the cursor on both the normal and the throwing
                    // path. The list returned above no longer needs the cursor.
                    cursor.close();
                }
            }
            // getItemsByCategory: rows come sorted by category_id, then title.
            case 1: {
                // The six index variables declared before the try are assigned inside it. Past
                // that point they behave exactly like the locals in the other branches.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                int columnCellX;
                int columnInfo;
                int columnContainer;
                int columnItemType;
                int columnHide;
                int columnItemId;
                try {
                    // As in every branch, a missing column throws here, and the finally below
                    // still closes the cursor.
                    columnItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    columnHide = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
                    columnItemType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                    columnContainer =
                            CursorUtil.getColumnIndexOrThrow(cursor, "container");
                    columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
                    columnCellX =
                            CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnDefaultTitle =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
                    int columnFirstInstallTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
                    int columnLastUpdateTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
                    int columnCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int columnCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int columnDefaultCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
                    int columnDefaultCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
                    int columnAppType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
                    int columnIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
                    int columnDefaultIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
                    int columnIntentUri = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
                    int columnPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package");
                    int columnClassName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    // keyId's index is taken now, and its value is read after each item is built.
                    int columnKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
                    // Capacity equals the cursor's row count, so no copy happens while filling.
                    List<LauncherItem> result =
                            new ArrayList<>(cursor.getCount());
                    // Rows are appended in cursor order, which keeps items sharing a category_id
                    // together, ordered by title within each group.
                    while (cursor.moveToNext()) {
                        final String column0;
                        if (cursor.isNull(columnItemId)) {
                            column0 = null;
                        } else {
                            column0 = cursor.getString(columnItemId);
                        }
                        final boolean column1;
                        // Non-zero means hidden, the same rule as in case 0.
                        column1 = cursor.getInt(columnHide) != 0;
                        final int column2;
                        column2 = cursor.getInt(columnItemType);
                        final long column3;
                        column3 = cursor.getLong(columnContainer);
                        final long column4;
                        column4 = cursor.getLong(columnInfo);
                        final int column5;
                        column5 = cursor.getInt(columnCellX);
                        final String column6;
                        if (cursor.isNull(columnTitle)) {
                            column6 = null;
                        } else {
                            column6 = cursor.getString(columnTitle);
                        }
                        final String column7;
                        if (cursor.isNull(columnKey)) {
                            column7 = null;
                        } else {
                            column7 = cursor.getString(columnKey);
                        }
                        final String column8;
                        if (cursor.isNull(columnDefaultTitle)) {
                            column8 = null;
                        } else {
                            column8 = cursor.getString(columnDefaultTitle);
                        }
                        final long column9;
                        column9 = cursor.getLong(columnFirstInstallTime);
                        final long column10;
                        column10 = cursor.getLong(columnLastUpdateTime);
                        final int column11;
                        column11 = cursor.getInt(columnCategoryId);
                        final String column12;
                        if (cursor.isNull(columnCategoryName)) {
                            column12 = null;
                        } else {
                            column12 = cursor.getString(columnCategoryName);
                        }
                        final int column13;
                        column13 = cursor.getInt(columnDefaultCategoryId);
                        final String column14;
                        if (cursor.isNull(columnDefaultCategoryName)) {
                            column14 = null;
                        } else {
                            column14 = cursor.getString(columnDefaultCategoryName);
                        }
                        final int column15;
                        column15 = cursor.getInt(columnAppType);
                        final String column16;
                        if (cursor.isNull(columnIconUri)) {
                            column16 = null;
                        } else {
                            column16 = cursor.getString(columnIconUri);
                        }
                        final String column17;
                        if (cursor.isNull(columnDefaultIconUri)) {
                            column17 = null;
                        } else {
                            column17 = cursor.getString(columnDefaultIconUri);
                        }
                        final String column18;
                        if (cursor.isNull(columnIntentUri)) {
                            column18 = null;
                        } else {
                            column18 = cursor.getString(columnIntentUri);
                        }
                        final String column19;
                        if (cursor.isNull(columnPackageId)) {
                            column19 = null;
                        } else {
                            column19 = cursor.getString(columnPackageId);
                        }
                        final String column20;
                        if (cursor.isNull(columnClassName)) {
                            column20 = null;
                        } else {
                            column20 = cursor.getString(columnClassName);
                        }
                        // Same constructor argument order as case 0. The cursor's numeric and text
                        // reads above feed it directly.
                        LauncherItem item = new LauncherItem(column0, column1, column2,
                                column3, column4, column5, column6, column7, column8,
                                column9, column10, column11, column12, column13, column14,
                                column15, column16, column17, column18, column19,
                                column20);
                        final int column21;
                        column21 = cursor.getInt(columnKeyId);
                        // keyId is applied after construction, as in every branch.
                        item.setKeyId(column21);
                        result.add(item);
                    }
                    // An empty table yields an empty list, not null.
                    return result;
                } finally {
                    // Runs even if a constructor call or a column lookup throws mid-loop.
                    cursor.close();
                }
            }
            // getItemsByPosition: rows come sorted by container, screen_id and cell, which is the
            // order the list keeps.
            case 2: {
                // Runs the same unparameterised query each time Room invalidates launcher_items.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Name-based lookup again. The indices stay fixed for the whole loop because
                    // the cursor's columns do not change while it is read.
                    int columnItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int columnHide = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
                    int columnItemType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                    int columnContainer =
                            CursorUtil.getColumnIndexOrThrow(cursor, "container");
                    int columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
                    int columnCellX =
                            CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnDefaultTitle =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
                    int columnFirstInstallTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
                    int columnLastUpdateTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
                    int columnCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int columnCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int columnDefaultCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
                    int columnDefaultCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
                    int columnAppType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
                    int columnIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
                    int columnDefaultIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
                    int columnIntentUri = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
                    int columnPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package");
                    int columnClassName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    int columnKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
                    // Presized from getCount, which is known once the query has been run.
                    List<LauncherItem> result =
                            new ArrayList<>(cursor.getCount());
                    // One LauncherItem per row. Duplicate rows would give duplicate items, since
                    // nothing here deduplicates.
                    while (cursor.moveToNext()) {
                        final String column0;
                        if (cursor.isNull(columnItemId)) {
                            column0 = null;
                        } else {
                            column0 = cursor.getString(columnItemId);
                        }
                        final boolean column1;
                        // A stored 0 gives a visible item and any other value gives a hidden one.
                        column1 = cursor.getInt(columnHide) != 0;
                        final int column2;
                        column2 = cursor.getInt(columnItemType);
                        final long column3;
                        // Reading container and screen_id as long keeps large values intact.
                        // Reading them as int would truncate anything past the int range.
                        column3 = cursor.getLong(columnContainer);
                        final long column4;
                        column4 = cursor.getLong(columnInfo);
                        final int column5;
                        column5 = cursor.getInt(columnCellX);
                        final String column6;
                        if (cursor.isNull(columnTitle)) {
                            column6 = null;
                        } else {
                            column6 = cursor.getString(columnTitle);
                        }
                        final String column7;
                        if (cursor.isNull(columnKey)) {
                            column7 = null;
                        } else {
                            column7 = cursor.getString(columnKey);
                        }
                        final String column8;
                        if (cursor.isNull(columnDefaultTitle)) {
                            column8 = null;
                        } else {
                            column8 = cursor.getString(columnDefaultTitle);
                        }
                        final long column9;
                        column9 = cursor.getLong(columnFirstInstallTime);
                        final long column10;
                        column10 = cursor.getLong(columnLastUpdateTime);
                        final int column11;
                        column11 = cursor.getInt(columnCategoryId);
                        final String column12;
                        if (cursor.isNull(columnCategoryName)) {
                            column12 = null;
                        } else {
                            column12 = cursor.getString(columnCategoryName);
                        }
                        final int column13;
                        column13 = cursor.getInt(columnDefaultCategoryId);
                        final String column14;
                        if (cursor.isNull(columnDefaultCategoryName)) {
                            column14 = null;
                        } else {
                            column14 = cursor.getString(columnDefaultCategoryName);
                        }
                        final int column15;
                        column15 = cursor.getInt(columnAppType);
                        final String column16;
                        if (cursor.isNull(columnIconUri)) {
                            column16 = null;
                        } else {
                            column16 = cursor.getString(columnIconUri);
                        }
                        final String column17;
                        if (cursor.isNull(columnDefaultIconUri)) {
                            column17 = null;
                        } else {
                            column17 = cursor.getString(columnDefaultIconUri);
                        }
                        final String column18;
                        if (cursor.isNull(columnIntentUri)) {
                            column18 = null;
                        } else {
                            column18 = cursor.getString(columnIntentUri);
                        }
                        final String column19;
                        if (cursor.isNull(columnPackageId)) {
                            column19 = null;
                        } else {
                            column19 = cursor.getString(columnPackageId);
                        }
                        final String column20;
                        if (cursor.isNull(columnClassName)) {
                            column20 = null;
                        } else {
                            column20 = cursor.getString(columnClassName);
                        }
                        // Same argument order as the other branches. A change to the LauncherItem
                        // constructor must be made in all five mapping blocks.
                        LauncherItem item = new LauncherItem(column0, column1, column2,
                                column3, column4, column5, column6, column7, column8,
                                column9, column10, column11, column12, column13, column14,
                                column15, column16, column17, column18, column19,
                                column20);
                        final int column21;
                        column21 = cursor.getInt(columnKeyId);
                        // Without this call the item's keyId would keep whatever default
                        // LauncherItem gives it.
                        item.setKeyId(column21);
                        result.add(item);
                    }
                    // Returned as Object. The LiveData from LauncherItemDao exposes it as
                    // List<LauncherItem>.
                    return result;
                } finally {
                    // The cursor is closed before Room delivers the list to observers.
                    cursor.close();
                }
            }
            // queryId 3 goes to queryItems(), which maps rows the same way as the branches here.
            case 3:
                return queryItems();
            // Any queryId other than 0 to 3 lands here and gets the same row mapping. An
            // unexpected id therefore does not fail: it still returns items in the query's own
            // order.
            default: {
                // Uses the database held by the DAO given to the constructor.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int columnItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int columnHide = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
                    int columnItemType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                    int columnContainer =
                            CursorUtil.getColumnIndexOrThrow(cursor, "container");
                    int columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
                    int columnCellX =
                            CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnDefaultTitle =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
                    int columnFirstInstallTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
                    int columnLastUpdateTime =
                            CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
                    int columnCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int columnCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int columnDefaultCategoryId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
                    int columnDefaultCategoryName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
                    int columnAppType =
                            CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
                    int columnIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
                    int columnDefaultIconUri =
                            CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
                    int columnIntentUri = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
                    int columnPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package");
                    int columnClassName =
                            CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    // keyId, read after the item is built.
                    int columnKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
                    // Capacity matches the row count reported by the cursor.
                    List<LauncherItem> result =
                            new ArrayList<>(cursor.getCount());
                    // Each pass builds one item from the current row. Positions before the first
                    // row or after the last are never read.
                    while (cursor.moveToNext()) {
                        final String column0;
                        if (cursor.isNull(columnItemId)) {
                            column0 = null;
                        } else {
                            column0 = cursor.getString(columnItemId);
                        }
                        final boolean column1;
                        // Non-zero is true, zero is false.
                        column1 = cursor.getInt(columnHide) != 0;
                        final int column2;
                        column2 = cursor.getInt(columnItemType);
                        final long column3;
                        column3 = cursor.getLong(columnContainer);
                        final long column4;
                        column4 = cursor.getLong(columnInfo);
                        final int column5;
                        column5 = cursor.getInt(columnCellX);
                        final String column6;
                        if (cursor.isNull(columnTitle)) {
                            column6 = null;
                        } else {
                            column6 = cursor.getString(columnTitle);
                        }
                        final String column7;
                        if (cursor.isNull(columnKey)) {
                            column7 = null;
                        } else {
                            column7 = cursor.getString(columnKey);
                        }
                        final String column8;
                        if (cursor.isNull(columnDefaultTitle)) {
                            column8 = null;
                        } else {
                            column8 = cursor.getString(columnDefaultTitle);
                        }
                        final long column9;
                        column9 = cursor.getLong(columnFirstInstallTime);
                        final long column10;
                        column10 = cursor.getLong(columnLastUpdateTime);
                        final int column11;
                        column11 = cursor.getInt(columnCategoryId);
                        final String column12;
                        if (cursor.isNull(columnCategoryName)) {
                            column12 = null;
                        } else {
                            column12 = cursor.getString(columnCategoryName);
                        }
                        final int column13;
                        column13 = cursor.getInt(columnDefaultCategoryId);
                        final String column14;
                        if (cursor.isNull(columnDefaultCategoryName)) {
                            column14 = null;
                        } else {
                            column14 = cursor.getString(columnDefaultCategoryName);
                        }
                        final int column15;
                        column15 = cursor.getInt(columnAppType);
                        final String column16;
                        if (cursor.isNull(columnIconUri)) {
                            column16 = null;
                        } else {
                            column16 = cursor.getString(columnIconUri);
                        }
                        final String column17;
                        if (cursor.isNull(columnDefaultIconUri)) {
                            column17 = null;
                        } else {
                            column17 = cursor.getString(columnDefaultIconUri);
                        }
                        final String column18;
                        if (cursor.isNull(columnIntentUri)) {
                            column18 = null;
                        } else {
                            column18 = cursor.getString(columnIntentUri);
                        }
                        final String column19;
                        if (cursor.isNull(columnPackageId)) {
                            column19 = null;
                        } else {
                            column19 = cursor.getString(columnPackageId);
                        }
                        final String column20;
                        if (cursor.isNull(columnClassName)) {
                            column20 = null;
                        } else {
                            column20 = cursor.getString(columnClassName);
                        }
                        // Same 21-argument order as every other branch in this class.
                        LauncherItem item = new LauncherItem(column0, column1, column2,
                                column3, column4, column5, column6, column7, column8,
                                column9, column10, column11, column12, column13, column14,
                                column15, column16, column17, column18, column19,
                                column20);
                        final int column21;
                        column21 = cursor.getInt(columnKeyId);
                        // keyId comes from the row, not from the constructor.
                        item.setKeyId(column21);
                        result.add(item);
                    }
                    // An empty list for an empty result.
                    return result;
                } finally {
                    // The cursor is released on every path out of this branch.
                    cursor.close();
                }
            }
        }
    }

    // Releases the query statement when this callable is collected.
    @Override
    public final void finalize() {
        // Every branch, default included, calls release(), so any queryId gives back its statement
        // once the callable is collected. Java does not say when finalize runs, so the statement
        // may stay out of Room's pool long after the LiveData is unused.
        switch (queryId) {
            // queryId 0, the getAllItems statement.
            case 0: {
                query.release();
                break;
            }
            case 1: {
                query.release();
                break;
            }
            case 2: {
                query.release();
                break;
            }
            // queryId 3, the statement used by queryItems().
            case 3: {
                query.release();
                break;
            }
            // Covers every other id, so no statement is left unreleased.
            default: {
                query.release();
                break;
            }
        }
    }

    /**
     * Shared mapping for queryId 3. It runs the stored query, reads the same 22 columns and
     * returns items in cursor order. An empty result gives an empty list, and the cursor is closed
     * whether mapping succeeds or throws.
     */
    private Object queryItems() {
        // Live cursor, no cancellation signal, same arguments as the branches in call().
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Any absent column throws here, before the list is created.
            int columnItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int columnHide = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
            int columnItemType =
                    CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
            int columnContainer =
                    CursorUtil.getColumnIndexOrThrow(cursor, "container");
            // columnInfo is the screen_id index.
            int columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
            int columnCellX =
                    CursorUtil.getColumnIndexOrThrow(cursor, "cell");
            int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int columnDefaultTitle =
                    CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
            int columnFirstInstallTime =
                    CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
            int columnLastUpdateTime =
                    CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
            int columnCategoryId =
                    CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnCategoryName =
                    CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int columnDefaultCategoryId =
                    CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
            int columnDefaultCategoryName =
                    CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
            int columnAppType =
                    CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
            int columnIconUri =
                    CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
            int columnDefaultIconUri =
                    CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
            int columnIntentUri = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
            int columnPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int columnClassName =
                    CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            // keyId index, used after each item is constructed.
            int columnKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
            // Sized to the row count. Ten rows give capacity ten.
            List<LauncherItem> result =
                    new ArrayList<>(cursor.getCount());
            // Visits each row once in the query's order. Zero rows skip the body.
            while (cursor.moveToNext()) {
                final String column0;
                if (cursor.isNull(columnItemId)) {
                    column0 = null;
                } else {
                    column0 = cursor.getString(columnItemId);
                }
                final boolean column1;
                // SQLite stores the flag as an integer. Non-zero means hidden.
                column1 = cursor.getInt(columnHide) != 0;
                final int column2;
                column2 = cursor.getInt(columnItemType);
                final long column3;
                // container and screen_id as long, cell as int.
                column3 = cursor.getLong(columnContainer);
                final long column4;
                column4 = cursor.getLong(columnInfo);
                final int column5;
                column5 = cursor.getInt(columnCellX);
                final String column6;
                if (cursor.isNull(columnTitle)) {
                    column6 = null;
                } else {
                    column6 = cursor.getString(columnTitle);
                }
                final String column7;
                if (cursor.isNull(columnKey)) {
                    column7 = null;
                } else {
                    column7 = cursor.getString(columnKey);
                }
                final String column8;
                if (cursor.isNull(columnDefaultTitle)) {
                    column8 = null;
                } else {
                    column8 = cursor.getString(columnDefaultTitle);
                }
                final long column9;
                column9 = cursor.getLong(columnFirstInstallTime);
                final long column10;
                column10 = cursor.getLong(columnLastUpdateTime);
                final int column11;
                column11 = cursor.getInt(columnCategoryId);
                final String column12;
                if (cursor.isNull(columnCategoryName)) {
                    column12 = null;
                } else {
                    column12 = cursor.getString(columnCategoryName);
                }
                final int column13;
                column13 = cursor.getInt(columnDefaultCategoryId);
                final String column14;
                if (cursor.isNull(columnDefaultCategoryName)) {
                    column14 = null;
                } else {
                    column14 = cursor.getString(columnDefaultCategoryName);
                }
                final int column15;
                column15 = cursor.getInt(columnAppType);
                final String column16;
                if (cursor.isNull(columnIconUri)) {
                    column16 = null;
                } else {
                    column16 = cursor.getString(columnIconUri);
                }
                final String column17;
                if (cursor.isNull(columnDefaultIconUri)) {
                    column17 = null;
                } else {
                    column17 = cursor.getString(columnDefaultIconUri);
                }
                final String column18;
                if (cursor.isNull(columnIntentUri)) {
                    column18 = null;
                } else {
                    column18 = cursor.getString(columnIntentUri);
                }
                final String column19;
                if (cursor.isNull(columnPackageId)) {
                    column19 = null;
                } else {
                    column19 = cursor.getString(columnPackageId);
                }
                final String column20;
                if (cursor.isNull(columnClassName)) {
                    column20 = null;
                } else {
                    column20 = cursor.getString(columnClassName);
                }
                // Argument order must match the LauncherItem constructor exactly. Several
                // neighbours share a type, so a swap would not be caught by the compiler.
                LauncherItem item = new LauncherItem(column0, column1, column2,
                        column3, column4, column5, column6, column7, column8,
                        column9, column10, column11, column12, column13, column14,
                        column15, column16, column17, column18, column19,
                        column20);
                final int column21;
                column21 = cursor.getInt(columnKeyId);
                // keyId is set only now. A row with keyId 12 gives an item with keyId 12.
                item.setKeyId(column21);
                result.add(item);
            }
            // A new list on each call, in cursor order.
            return result;
        } finally {
            // Frees the cursor even if mapping a row throws.
            cursor.close();
        }
    }
}
