package app.launcher.database;

import storage.DatabaseBase;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

/**
 * Data access for LauncherItem rows on one database. Every field is final and set once in the
 * constructor.
 */
public final class LauncherItemDao {
    public final DatabaseBase database;
    public final LauncherItemInsertAdapter __insertionAdapterOfLauncherItem;
    public final LauncherItemInsertAdapter __updateAdapterOfLauncherItem;
    public final SqlStatementQuery __preparedStmtOfResetLauncherIconSize;
    public final SqlStatementQuery __preparedStmtOfDeleteAppByKey;
    public final SqlStatementQuery __preparedStmtOfHideApps;
    public final SqlStatementQuery __preparedStmtOfResetHideColumn;
    public final SqlStatementQuery __preparedStmtOfMoveToContainer;
    public final SqlStatementQuery __preparedStmtOfGetItemByKey;
    public final SqlStatementQuery __preparedStmtOfGetItemCount;

    public LauncherItemDao(DatabaseBase __db) {
        this.database = __db;
        // Insertion and update share one adapter class. They differ only in the number passed and
        // the extra false flag, so each field must keep its own arguments.
        this.__insertionAdapterOfLauncherItem = new LauncherItemInsertAdapter(__db, 2);
        this.__updateAdapterOfLauncherItem = new LauncherItemInsertAdapter(__db, 3, false);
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
}
