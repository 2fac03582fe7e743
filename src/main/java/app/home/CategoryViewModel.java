/*
 * Exposes the category list as LiveData by wrapping the category DAO of the LauncherDB singleton
 * in a CategoryRepository built with the application.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import app.iconpack.IconCacheUtils;
import kotlin.jvm.internal.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;

import java.util.List;

public final class CategoryViewModel extends AndroidViewModel {
  public final CategoryRepository database;
  /**
   * This is the repository's own LiveData object, so observers of either one see the same updates.
   */
  public final LiveData<List<CategoryItem>> categories;


  public CategoryViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.database = new CategoryRepository(LauncherDB.getInstance(application).categoryItemDao(), application);
    this.categories = database.categories;

  }
}
