package app.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import app.iconpack.IconCacheUtils;
import checks.Intrinsics;
import com.google.android.gms.internal.ads.nH;
import room.RoomLiveData;

/**
 * Holds the category LiveData from a database helper built once per ViewModel from the
 * application.
 */
public final class CategoryViewModel extends ViewModel {
  public final nH database;
  public final RoomLiveData categories;


  public CategoryViewModel(Application application) {
    super();
    Intrinsics.checkNotNullParameter("application", application);
    this.database = new nH(IconCacheUtils.getDatabase(application), application);
    this.categories = (RoomLiveData) database.y;

  }
}
