package app.widgets;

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
 * the end of the list: it stores the widget's new order in widget_items. The widgets LiveData of
 * the DAO then delivers the reordered list.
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
        dao.updateOrder(widgetItem.getOrder(), widgetItem.getId());
        return Unit.INSTANCE;
    }
}
