package app.widgets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.launcher.database.WidgetsDao;
import app.widget.host.WidgetHost;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

/**
 * The widgets page's view model: the widget rows of the database, and their removal off the main
 * thread (the widget's remove badge, ItemClickListener 5).
 */
public final class WidgetViewModel extends AndroidViewModel {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    public final WidgetsDao dao;
    public final LiveData<List<WidgetItem>> widgets;

    public WidgetViewModel(@NonNull Application application) {
        super(application);
        dao = LauncherDB.getInstance(application).getWidgetDao();
        widgets = dao.getAllWidgets();
    }

    /**
     * Releases the widget id from the Application's widget host and deletes the widget_items row
     * with this id (DELETE FROM widget_items WHERE id = ?).
     */
    public void removeWidgetItem(int id) {
        WidgetHost host = IosLauncher.get(getApplication()).getWidgetHost();
        if (host != null) {
            host.deleteAppWidgetId(id);
        }
        IO.execute(() -> {
            SupportSQLiteStatement statement = dao.deleteStatement.acquire();
            statement.bindLong(1, id);
            try {
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
            } finally {
                dao.deleteStatement.release(statement);
            }
        });
    }
}
