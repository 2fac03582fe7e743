package app.launcher.database;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import java.util.List;

/**
 * Data access for wallpaper_items rows: the insert adapter, the home/lock id update and the list
 * of all stored wallpapers.
 */
public final class WallpaperDaoImpl {
    public final RoomDatabase database;
    public final LauncherItemInsertAdapter insertAdapter;
    /** UPDATE wallpaper_items SET homeId = ?, lockId = ? WHERE id = ? */
    public final SqlStatementQuery updateStatement;

    public WallpaperDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LauncherItemInsertAdapter(database, LauncherItemInsertAdapter.KIND_WALLPAPER_INSERT);
        this.updateStatement = new SqlStatementQuery(database, 9);
    }

    /** Every stored wallpaper, oldest first; the LiveData refreshes when the table changes. */
    public final LiveData<List<WallpaperItem>> getAllWallpapers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_items ORDER BY id", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_items"}, false, new QueryCallable(this, query, 2));
    }
}
