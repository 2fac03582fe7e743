package app.home;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.iconpack.IconCacheUtils;
import app.launcher.database.LauncherItemDao;
import async.Builders;
import async.Dispatchers;
import checks.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.gms.internal.ads.td;
import room.RoomLiveData;
import utils.BitmapUtils;

import java.util.ArrayList;

/**
 * Exposes items and categories as Room LiveData. Writes run on Dispatchers.IO in viewModelScope,
 * so pending writes are cancelled when the ViewModel is cleared.
 */
public final class LauncherViewModel extends ViewModel {
  public final td database;
  public final RoomLiveData items;
  public final RoomLiveData categories;


  public LauncherViewModel(Application application) {
    super();
    Intrinsics.checkNotNullParameter("application", application);
    ArrayList arrayList = IconCacheUtils.sdCardPaths;
    Context applicationContext = application.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
    LauncherItemDao launcherItemDao = BitmapUtils.getAppDatabase(applicationContext).launcherItemDao();
    this.database = new td(launcherItemDao, application);
    RoomLiveData allItems = (RoomLiveData) database.A;
    this.items = allItems;
    RoomLiveData categoryItems = (RoomLiveData) database.B;
    this.categories = categoryItems;



  }

  public final void deleteItem(String str) {
    Intrinsics.checkNotNullParameter("id", str);
    // This call returns before the delete runs. The task is built with a null continuation and
    // gets its own from create when launched.
    Builders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, 0, new DeleteItemById(this, str, null), 2);
  }

  public final void insertItem(LauncherItem launcherItem) {
    Intrinsics.checkNotNullParameter("launcherItem", launcherItem);
    // The item is inserted at its current position, and nothing here assigns a screen or cell.
    Builders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, 0, new InsertItemTask(this, launcherItem, null), 2);
  }

  /**
   * The parameter order differs from UpdateItemLayout's constructor, which takes pkScreen and
   * pkCell first.
   */
  public final void updateLayout(int layoutX, int layoutY, long pkScreen, long pkCell) {
    Builders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, 0, new UpdateItemLayout(this, pkScreen, pkCell, layoutX, layoutY, null), 2);
  }

}
