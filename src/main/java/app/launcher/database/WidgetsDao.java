package app.launcher.database;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

import java.util.List;

/**
 * Data access for widget_items rows: the height, order and delete statements and the LiveData
 * list of all widgets.
 */
public final class WidgetsDao {
    public final RoomDatabase database;
    /** UPDATE widget_items SET height = ? WHERE id = ? */
    public final SqlStatementQuery heightStatement;
    /** UPDATE widget_items SET `order` = ? WHERE id = ? */
    public final SqlStatementQuery orderStatement;
    /** DELETE FROM widget_items WHERE id = ? */
    public final SqlStatementQuery deleteStatement;

    public WidgetsDao(RoomDatabase database) {
        this.database = database;
        this.heightStatement = new SqlStatementQuery(database, 10);
        this.orderStatement = new SqlStatementQuery(database, 11);
        this.deleteStatement = new SqlStatementQuery(database, 12);
    }

    /** Every stored widget in display order; the LiveData refreshes when the table changes. */
    public final LiveData<List<WidgetItem>> getAllWidgets() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget_items ORDER BY `order`", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"widget_items"}, false, new BackgroundTask(this, 1, query));
    }

    /** Stores the widget's position in the list; blocking, run it off the main thread. */
    public final void updateOrder(int order, int id) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = orderStatement.acquire();
        statement.bindLong(1, order);
        statement.bindLong(2, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            orderStatement.release(statement);
        }
    }
}
