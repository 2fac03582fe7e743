/*
 * Gives the home UI three LiveData streams of launcher items and a set of write methods. The
 * constructor builds a LauncherRepository over the DAO of the LauncherDB singleton and republishes
 * the repository's items, categories and apps streams. Each write method launches one task class
 * in viewModelScope on the IO dispatcher and returns at once. Callers therefore never block on the
 * database, and work that has not started yet is cancelled when the ViewModel is cleared.
 */
package app.home;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.iconpack.IconCacheUtils;
import app.launcher.database.LauncherItemDao;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

public final class LauncherViewModel extends AndroidViewModel {
  /**
   * Holds the DAO that the launcher task classes reach through $viewModel.database.dao.
   */
  public final LauncherRepository database;
  public final LiveData<List<LauncherItem>> items;
  public final LiveData<List<LauncherItem>> categories;
  /** All items in layout order, for building the home pages. */
  public final LiveData<List<LauncherItem>> appsData;


  public LauncherViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    ArrayList arrayList = IconCacheUtils.sdCardPaths;
    Context applicationContext = application.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    LauncherItemDao launcherItemDao = LauncherDB.getInstance(applicationContext).launcherItemDao();
    this.database = new LauncherRepository(launcherItemDao, application);
    LiveData<List<LauncherItem>> allItems = database.items;
    this.items = allItems;
    LiveData<List<LauncherItem>> categoryItems = database.categories;
    this.categories = categoryItems;
    this.appsData = database.apps;



  }

  public final void deleteItem(String str) {
    // A null id throws here on the caller's thread, before any coroutine is launched.
    Intrinsics.checkNotNullParameter(str, "id");
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteItemById(this, str, null));
  }

  public final void insertItem(LauncherItem launcherItem) {
    Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertItemTask(this, launcherItem, null));
  }

  /**
   * The task takes pkScreen and pkCell first, then layoutX and layoutY, and binds them in that
   * order. For example, updateLayout(1, 2, 5L, 9L) binds 5, 9, 1, 2.
   */
  public final void updateLayout(int layoutX, int layoutY, long pkScreen, long pkCell) {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateItemLayout(this, pkScreen, pkCell, layoutX, layoutY, null));
  }

  /**
   * Writes every column of the item's stored row (found by keyId); an item without a row yet
   * (keyId 0, e.g. a new folder) is inserted. Returns before the write runs.
   */
  public final void updateItem(LauncherItem launcherItem) {
    Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateItemTask(this, launcherItem, null));
  }
}
