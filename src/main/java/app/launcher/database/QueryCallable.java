/*
 * Turns wallpaper_items rows into WallpaperItem objects for WallpaperDaoImpl.getAllWallpapers,
 * which pairs it with an acquired query and hands it to Room's invalidation tracker. The
 * constructor accepts only kind 2. call() looks up the columns by name, reads each row and closes
 * the cursor. finalize() gives the query back.
 */
package app.launcher.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a wallpaper_items SELECT on the wallpaper DAO's database and maps every row to a
 * WallpaperItem. Used as the body of Room's LiveData, so it may run many times; the query is
 * released when the callable is collected.
 */
public final class QueryCallable implements Callable<List<WallpaperItem>> {
    /** The only kind: 2 = wallpaper rows. */
    public static final int KIND_WALLPAPERS = 2;

    public final WallpaperDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    /**
     * Rejects any kind other than 2 before storing anything, so every instance runs the wallpaper
     * mapping.
     */
    public QueryCallable(WallpaperDaoImpl dao, RoomSQLiteQuery query, int kind) {
        if (kind != KIND_WALLPAPERS) {
            throw new IllegalArgumentException("Unknown query kind " + kind);
        }
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final List<WallpaperItem> call() {
        // The false argument skips Room's in-memory copy of the cursor, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws instead of giving -1.
            int homeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeId");
            int lockIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lockId");
            int originalHomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalHomeFilePath");
            int homeFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeFilePath");
            int originalLockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalLockFilePath");
            int lockFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lockFilePath");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCurrentlySet");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized from the row count, so the list never grows while it fills.
            List<WallpaperItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL path columns become empty strings, and isCurrentlySet is true for any
                // nonzero value: a stored 1 gives true, 0 gives false.
                WallpaperItem item = new WallpaperItem(
                        cursor.getInt(homeIdIndex),
                        cursor.getInt(lockIdIndex),
                        cursor.isNull(originalHomeIndex) ? "" : cursor.getString(originalHomeIndex),
                        cursor.isNull(homeFileIndex) ? "" : cursor.getString(homeFileIndex),
                        cursor.isNull(originalLockIndex) ? "" : cursor.getString(originalLockIndex),
                        cursor.isNull(lockFileIndex) ? "" : cursor.getString(lockFileIndex),
                        cursor.getInt(currentIndex) != 0);
                // The id is set after construction because the seven-argument constructor takes no
                // id.
                item.id = cursor.getInt(idIndex);
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Returns the acquired query to Room's pool; until then it is kept for every rerun of
        // call().
        query.release();
    }
}
