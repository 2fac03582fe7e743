/*
 * Runs one of two Room read queries as a Callable, chosen by kind, and maps each row to a model
 * object. Kind 0 reads categories and kind 1 reads widget rows; in both, first is the
 * RoomSQLiteQuery and second is the DAO whose database runs it. The cursor is closed in a finally
 * block whether mapping finishes or a column lookup throws, and finalize releases the query for
 * both kinds. Any other kind throws IllegalStateException from call.
 */
package app.launcher.database;


import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;


import androidx.room.util.CursorUtil;

import android.database.Cursor;



import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;


import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;



/** Runs one of several background jobs, selected by {@code kind}. */
public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores kind and the two objects; the Boolean argument is not kept in any field.
     */
    public BackgroundTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields with the argument order changed, second first; since both objects are typed
     * Object, callers must keep this order or the casts in call fail.
     */
    public BackgroundTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        int fromLocalCache = 0;
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query(((CategoryItemDao) this.second).database, (RoomSQLiteQuery) this.first, false, null);
                    ArrayList list;
                    try {
                        // Column positions are looked up once before reading; a missing column
                        // throws IllegalArgumentException before any row is mapped.
                        int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                        int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        // The list is sized to the row count, and each row becomes a CategoryItem
                        // built from its category id and name, with the id set afterwards.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int categoryId = cursor.getInt(categoryIdIndex);
                            // A NULL name column yields a null name instead of a string.
                            String name = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                            CategoryItem item = new CategoryItem(categoryId, name);
                            item.setId(cursor.getInt(idIndex));
                            list.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 1:
                {
                    Cursor cursor = DBUtil.query(((WidgetsDao) this.second).database, (RoomSQLiteQuery) this.first, false, null);
                    ArrayList list;
                    try {
                        // All eleven column positions are found before the first row, so a missing
                        // column fails the whole query rather than a single row.
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                        int leftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "left");
                        int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                        int rightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right");
                        int bottomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottom");
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int classNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                        int shortcutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        // Each row maps to a new WidgetItem through its setters; the four text
                        // columns become null where the stored value is NULL.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            WidgetItem item = new WidgetItem();
                            item.setHeight(cursor.getInt(heightIndex));
                            item.setOrder(cursor.getInt(orderIndex));
                            item.setLeft(cursor.getInt(leftIndex));
                            item.setTop(cursor.getInt(topIndex));
                            item.setRight(cursor.getInt(rightIndex));
                            item.setBottom(cursor.getInt(bottomIndex));
                            item.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                            item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            item.setClassName(cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex));
                            item.setShortcutId(cursor.isNull(shortcutIdIndex) ? null : cursor.getString(shortcutIdIndex));
                            item.setId(cursor.getInt(idIndex));
                            list.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                // Kinds 2 to 18 and the old default were library jobs (Crashlytics, Analytics,
                // AdMob); they were moved to BackgroundTaskLibraryCases.java, out of the build.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Both query kinds release their RoomSQLiteQuery when the task is finalized, returning it
        // to Room's shared pool; any other kind falls through to the superclass finalize.
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) first).release();
                return;
            case 1:
                ((RoomSQLiteQuery) first).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
