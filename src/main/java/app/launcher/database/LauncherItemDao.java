package app.launcher.database;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

/**
 * Data access for LauncherItem rows on one database. Every field is final and set once in the
 * constructor.
 */
public final class LauncherItemDao {
    public final RoomDatabase database;
    public final LauncherItemInsertAdapter __insertionAdapterOfLauncherItem;
    public final LauncherItemInsertAdapter __updateAdapterOfLauncherItem;
    public final SqlStatementQuery __preparedStmtOfResetLauncherIconSize;
    public final SqlStatementQuery __preparedStmtOfDeleteAppByKey;
    public final SqlStatementQuery __preparedStmtOfHideApps;
    public final SqlStatementQuery __preparedStmtOfResetHideColumn;
    public final SqlStatementQuery __preparedStmtOfMoveToContainer;
    public final SqlStatementQuery __preparedStmtOfGetItemByKey;
    public final SqlStatementQuery __preparedStmtOfGetItemCount;
    // The names the coroutines in app.home use for the adapters and statements above (see the SQL
    // in SqlStatementQuery): lookupStatement 0 icon path, countStatement 1 position,
    // clearStatement 2 delete by item_id, deleteByKeyStatement 5 hidden flag, hideStatement 6
    // category, resetStatement 7 title, moveStatement 8 title and default title.
    public final LauncherItemInsertAdapter updateAdapter;
    public final SqlStatementQuery lookupStatement;
    public final SqlStatementQuery countStatement;
    public final SqlStatementQuery clearStatement;
    public final SqlStatementQuery deleteByKeyStatement;
    public final SqlStatementQuery hideStatement;
    public final SqlStatementQuery resetStatement;
    public final SqlStatementQuery moveStatement;

    public LauncherItemDao(RoomDatabase __db) {
        this.database = __db;
        // Insertion and update share one adapter class. They differ only in the number passed and
        // the extra false flag, so each field must keep its own arguments.
        this.__insertionAdapterOfLauncherItem = new LauncherItemInsertAdapter(__db, 2);
        this.__updateAdapterOfLauncherItem = new LauncherItemInsertAdapter(__db, 3);
        this.__preparedStmtOfResetLauncherIconSize = new SqlStatementQuery(__db, 2);
        // Statements 3 and 4 are created but not kept.
        new SqlStatementQuery(__db, 3);
        new SqlStatementQuery(__db, 4);
        this.__preparedStmtOfDeleteAppByKey = new SqlStatementQuery(__db, 5);
        this.__preparedStmtOfHideApps = new SqlStatementQuery(__db, 6);
        this.__preparedStmtOfResetHideColumn = new SqlStatementQuery(__db, 7);
        this.__preparedStmtOfMoveToContainer = new SqlStatementQuery(__db, 8);
        this.__preparedStmtOfGetItemByKey = new SqlStatementQuery(__db, 0);
        this.__preparedStmtOfGetItemCount = new SqlStatementQuery(__db, 1);
        this.updateAdapter = __updateAdapterOfLauncherItem;
        this.lookupStatement = __preparedStmtOfGetItemByKey;
        this.countStatement = __preparedStmtOfGetItemCount;
        this.clearStatement = __preparedStmtOfResetLauncherIconSize;
        this.deleteByKeyStatement = __preparedStmtOfDeleteAppByKey;
        this.hideStatement = __preparedStmtOfHideApps;
        this.resetStatement = __preparedStmtOfResetHideColumn;
        this.moveStatement = __preparedStmtOfMoveToContainer;
    }

    public final void insertItem(LauncherItem item) {
        // Checked first, so a main-thread call throws before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            __insertionAdapterOfLauncherItem.insert(item);
            // Reached only when the insert returns normally. An exception skips this line and goes
            // straight to endTransaction.
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so no transaction is left open after this method.
            database.endTransaction();
        }
    }

    /** Room LiveData of a launcher_items SELECT, mapped by LauncherItemQuery. */
    private LiveData<List<LauncherItem>> itemsLiveData(String sql, int queryId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"launcher_items"}, false, new LauncherItemQuery(this, query, queryId));
    }

    /** Every launcher item (apps, folders, their contents), in the order they were stored. */
    public final LiveData<List<LauncherItem>> getAllItems() {
        return itemsLiveData("SELECT * FROM launcher_items ORDER BY keyId", 0);
    }

    /** Every launcher item grouped by category, for the App Library. */
    public final LiveData<List<LauncherItem>> getItemsByCategory() {
        return itemsLiveData("SELECT * FROM launcher_items ORDER BY category_id, title", 1);
    }

    /** Every launcher item in layout order: container, then screen, then cell. */
    public final LiveData<List<LauncherItem>> getItemsByPosition() {
        return itemsLiveData("SELECT * FROM launcher_items ORDER BY container, screen_id, cell", 2);
    }
}
