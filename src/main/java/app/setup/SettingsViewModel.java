package app.setup;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

import java.util.List;

/**
 * The widgets the user added (BaseWallpaperActivity.settingsViewModel). The home page's widgets
 * page and the widget editor observe settingsData, the stored widget rows in display order.
 */
public final class SettingsViewModel extends AndroidViewModel {
    public final LiveData<List<WidgetItem>> settingsData;

    public SettingsViewModel(Application application) {
        super(application);
        this.settingsData = LauncherDB.getInstance(application).getWidgetDao().getAllWidgets();
    }
}
