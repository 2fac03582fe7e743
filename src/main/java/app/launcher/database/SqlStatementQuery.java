/*
 * Supplies the SQL text for one of many fixed statements, chosen by queryId, to Room's
 * SharedSQLiteStatement. Room compiles that text, and callers bind the ? parameters left to right
 * and reuse the statement. The statements update or delete rows in the launcher, wallpaper, widget
 * and work tables.
 */
package app.launcher.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatementQuery extends SharedSQLiteStatement {
    /**
     * Fixed for the object's lifetime, so one instance always yields the same statement. Values
     * outside 0 to 22, negatives included, get the default delete.
     */
    public final int queryId;

    public SqlStatementQuery(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    /**
     * Parameters bind by position: for queryId 1, index 1 is container, 2 is screen_id, 3 is cell
     * and 4 is keyId.
     */
    @Override
    public final String createQuery() {
        switch (queryId) {
            case 0:
                return "UPDATE launcher_items SET icon_file_path = ?  WHERE keyId =?";
            case 1:
                return "UPDATE launcher_items SET container = ?, screen_id = ?, cell = ?  WHERE keyId =?";
            case 2:
                return "DELETE FROM launcher_items WHERE item_id = ?";
            case 3:
                return "DELETE FROM launcher_items WHERE title = ? and item_type = 1";
            case 4:
                return "UPDATE launcher_items SET item_id = ? WHERE item_id = ?";
            case 5:
                return "UPDATE launcher_items SET isAppHide = ?  WHERE item_id =?";
            case 6:
                return "UPDATE launcher_items SET category_id = ? , categoryName = ? WHERE keyId =?";
            case 7:
                return "UPDATE launcher_items SET title = ? WHERE keyId =?";
            case 8:
                return "UPDATE launcher_items SET title = ?, default_title = ? WHERE keyId =?";
            case 9:
                return "UPDATE wallpaper_items SET homeId = ?, lockId = ? WHERE id =?";
            case 10:
                return "UPDATE widget_items SET height = ? WHERE id = ?";
            case 11:
                // The column name is quoted because order is a SQL keyword.
                return "UPDATE widget_items SET `order` = ? WHERE id = ?";
            case 12:
                return "DELETE FROM widget_items WHERE id = ?";
            case 13:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 14:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 15:
                return "DELETE FROM WorkProgress";
            case 16:
                return "DELETE FROM workspec WHERE id=?";
            case 17:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 18:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 19:
                // Increments inside SQL, so only the id is bound.
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 21:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 22:
                // Binds nothing and touches every row whose state is outside the listed values.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // Removes rows in the listed states only when no dependency names them as a
                // prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }
}
