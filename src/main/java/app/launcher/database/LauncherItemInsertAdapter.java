package app.launcher.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

/**
 * Writes whole entities into the launcher database. kind picks the table and the statement:
 * 0 inserts a WallpaperItem, 1 inserts a CategoryItem, 2 inserts a LauncherItem (a row whose
 * item_id is already stored is left as it is), 3 updates a stored LauncherItem row (by its keyId)
 * through handle(); an item not stored yet (keyId 0) is inserted instead.
 */
public final class LauncherItemInsertAdapter extends EntityInsertionAdapter<Object> {
    public static final int KIND_WALLPAPER_INSERT = 0;
    public static final int KIND_CATEGORY_INSERT = 1;
    public static final int KIND_LAUNCHER_INSERT = 2;
    public static final int KIND_LAUNCHER_UPDATE = 3;

    public final int kind;
    /** Used by kind 3 when the row to update does not exist yet. */
    private final LauncherItemInsertAdapter insertAdapter;

    public LauncherItemInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.insertAdapter = kind == KIND_LAUNCHER_UPDATE ? new LauncherItemInsertAdapter(database, KIND_LAUNCHER_INSERT) : null;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case KIND_WALLPAPER_INSERT:
                return "INSERT OR REPLACE INTO `wallpaper_items` (`homeId`,`lockId`,`originalHomeFilePath`,`homeFilePath`,`originalLockFilePath`,`lockFilePath`,`isCurrentlySet`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case KIND_CATEGORY_INSERT:
                return "INSERT OR ABORT INTO `category_items` (`categoryId`,`categoryName`,`id`) VALUES (?,?,nullif(?, 0))";
            case KIND_LAUNCHER_INSERT:
                return "INSERT OR IGNORE INTO `launcher_items` (`item_id`,`isAppHide`,`item_type`,`container`,`screen_id`,`cell`,`title`,`key`,`default_title`,`first_install_time`,`last_update_time`,`category_id`,`categoryName`,`default_category_id`,`defaultCategoryName`,`app_type`,`icon_file_path`,`default_icon_file_path`,`intent_uri`,`package`,`class_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case KIND_LAUNCHER_UPDATE:
                return "UPDATE OR ABORT `launcher_items` SET `item_id` = ?,`isAppHide` = ?,`item_type` = ?,`container` = ?,`screen_id` = ?,`cell` = ?,`title` = ?,`key` = ?,`default_title` = ?,`first_install_time` = ?,`last_update_time` = ?,`category_id` = ?,`categoryName` = ?,`default_category_id` = ?,`defaultCategoryName` = ?,`app_type` = ?,`icon_file_path` = ?,`default_icon_file_path` = ?,`intent_uri` = ?,`package` = ?,`class_name` = ? WHERE `keyId` = ?";
            default:
                throw new IllegalStateException("Unknown adapter kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case KIND_WALLPAPER_INSERT: {
                WallpaperItem item = (WallpaperItem) entity;
                statement.bindLong(1, item.homeId);
                statement.bindLong(2, item.lockId);
                bindText(statement, 3, item.originalHomeFilePath);
                bindText(statement, 4, item.homeFilePath);
                bindText(statement, 5, item.originalLockFilePath);
                bindText(statement, 6, item.lockFilePath);
                statement.bindLong(7, item.isCurrentlySet ? 1 : 0);
                statement.bindLong(8, item.id);
                return;
            }
            case KIND_CATEGORY_INSERT: {
                CategoryItem item = (CategoryItem) entity;
                statement.bindLong(1, item.getCategoryId());
                bindText(statement, 2, item.getCategoryName());
                statement.bindLong(3, item.getId());
                return;
            }
            default: {
                LauncherItem item = (LauncherItem) entity;
                bindText(statement, 1, item.getId());
                statement.bindLong(2, item.isAppHide() ? 1 : 0);
                statement.bindLong(3, item.getItemType());
                statement.bindLong(4, item.getContainer());
                statement.bindLong(5, item.getScreenId());
                statement.bindLong(6, item.getCell());
                bindText(statement, 7, item.getTitle());
                bindText(statement, 8, item.getKey());
                bindText(statement, 9, item.getDefault_title());
                statement.bindLong(10, item.getFirstInstallTime());
                statement.bindLong(11, item.getLastUpdateTime());
                statement.bindLong(12, item.getCategoryId());
                bindText(statement, 13, item.getCategoryName());
                statement.bindLong(14, item.getDefaultCategoryId());
                bindText(statement, 15, item.getDefaultCategoryName());
                statement.bindLong(16, item.getAppType());
                bindText(statement, 17, item.getIcon_file_path());
                bindText(statement, 18, item.getDefault_icon_file_path());
                bindText(statement, 19, item.getLaunchIntentUri());
                bindText(statement, 20, item.getPackageName());
                bindText(statement, 21, item.getClassName());
                if (kind == KIND_LAUNCHER_UPDATE) {
                    statement.bindLong(22, item.getKeyId());
                }
            }
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Kind 3: writes every column of the item's stored row (found by keyId, the primary key). An
     * item that has no row yet (keyId 0: a new folder, an app seen for the first time) is inserted
     * instead, unless a row with its item_id exists, which is then kept as the user arranged it.
     * Returns the number of rows written.
     */
    public final int handle(Object entity) {
        if (insertAdapter != null && ((LauncherItem) entity).getKeyId() == 0) {
            return insertAdapter.insertAndReturnId(entity) > 0 ? 1 : 0;
        }
        SupportSQLiteStatement statement = acquire();
        int changed;
        try {
            bind(statement, entity);
            changed = statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
        return changed;
    }
}
