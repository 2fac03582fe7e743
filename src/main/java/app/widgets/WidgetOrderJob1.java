package app.widgets;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.launcher.database.WidgetsDao;
import app.setup.SettingsViewModel;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job app.tasks.DispatchRunnable (case 7) launches on Dispatchers.IO after moving a widget to
 * the end of the list: it stores the widget's row in widget_items with its new order (a new widget
 * is inserted, a stored one replaced). The widgets LiveData of the DAO then delivers the list.
 */
public final class WidgetOrderJob1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsViewModel viewModel;
    public final WidgetItem widgetItem;

    public WidgetOrderJob1(SettingsViewModel viewModel, WidgetItem widgetItem, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.widgetItem = widgetItem;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        WidgetsDao dao = LauncherDB.getInstance(viewModel.getApplication()).getWidgetDao();
        ContentValues row = new ContentValues();
        row.put("height", widgetItem.getHeight());
        row.put("`order`", widgetItem.getOrder());
        row.put("`left`", widgetItem.getLeft());
        row.put("top", widgetItem.getTop());
        row.put("`right`", widgetItem.getRight());
        row.put("bottom", widgetItem.getBottom());
        row.put("package_name", widgetItem.getPackageName());
        row.put("title", widgetItem.getTitle());
        row.put("class_name", widgetItem.getClassName());
        row.put("shortcut_id", widgetItem.getShortcutId());
        row.put("id", widgetItem.getId());
        // In a Room transaction, so the widgets LiveData hears of the change.
        dao.database.runInTransaction(() -> {
            dao.database.getOpenHelper().getWritableDatabase().insert("widget_items", SQLiteDatabase.CONFLICT_REPLACE, row);
        });
        return Unit.INSTANCE;
    }
}
