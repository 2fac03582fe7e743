package app.home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.launcher.database.CategoryItemDao;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;

import java.util.List;

/**
 * The category_items table for CategoryViewModel: the DAO and the Room LiveData of all categories.
 */
public final class CategoryRepository {
    public final CategoryItemDao dao;
    public final Application application;
    public final LiveData<List<CategoryItem>> categories;

    public CategoryRepository(CategoryItemDao dao, Application application) {
        this.dao = dao;
        this.application = application;
        this.categories = dao.getAllCategories();
    }
}
