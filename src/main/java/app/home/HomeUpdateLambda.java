package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home-page reactions to new data, chosen by kind: 0 a touch outside the App Library "more apps"
 * panel (closes it), 1 a new list of launcher items (pages and App Library are rebuilt), 2 the
 * stored widgets (the widgets page shows them), 4 a new wallpaper (the home content is redrawn over it).
 */
public final class HomeUpdateLambda implements Function1<Object, Unit> {
    public final LauncherHomePage page;
    public final int kind;

    public HomeUpdateLambda(LauncherHomePage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                page.hideEditApp();
                break;
            case 1:
                if (value instanceof List) {
                    page.allItems = new ArrayList<>((List<LauncherItem>) value);
                    page.loadLauncherItems();
                }
                break;
            case 2:
                // The stored widgets (SettingsViewModel.settingsData) for the widgets page.
                page.showWidgets((List<WidgetItem>) value);
                break;
            default:
                page.getMainBinding().rootView.invalidate();
                break;
        }
        return Unit.INSTANCE;
    }
}
