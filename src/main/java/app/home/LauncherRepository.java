package app.home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.launcher.database.LauncherItemDao;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.List;

/**
 * The launcher items of the database for LauncherViewModel: the DAO its coroutines write through,
 * the application (for grid sizes) and the Room LiveData lists the screens observe.
 */
public final class LauncherRepository {
    public final LauncherItemDao dao;
    public final Application application;
    /** All items, in the order they were stored. */
    public final LiveData<List<LauncherItem>> items;
    /** All items grouped by category (App Library). */
    public final LiveData<List<LauncherItem>> categories;
    /** All items in layout order (home pages, dock, folders). */
    public final LiveData<List<LauncherItem>> apps;

    public LauncherRepository(LauncherItemDao dao, Application application) {
        this.dao = dao;
        this.application = application;
        this.items = dao.getAllItems();
        this.categories = dao.getItemsByCategory();
        this.apps = dao.getItemsByPosition();
    }
}
