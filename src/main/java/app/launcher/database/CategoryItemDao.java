package app.launcher.database;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;

import java.util.List;

/**
 * Data access for category_items rows: insert one category and the LiveData list of all of them.
 */
public final class CategoryItemDao {
    public final RoomDatabase database;
    public final LauncherItemInsertAdapter insertAdapter;

    public CategoryItemDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LauncherItemInsertAdapter(database, LauncherItemInsertAdapter.KIND_CATEGORY_INSERT);
    }

    /** Inserts the category in its own transaction; must run off the main thread. */
    public final void insert(CategoryItem item) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every stored category in categoryId order; the LiveData refreshes when the table changes. */
    public final LiveData<List<CategoryItem>> getAllCategories() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category_items ORDER BY categoryId", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"category_items"}, false, new BackgroundTask(this, 0, query));
    }
}
