package app.database.schema;

import android.content.Context;

import app.launcher.tasks.DispatchRunnable;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;

import executors.ExecutorHolder;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * The launcher's database work queue: one per process (instance), holding the application context
 * and a single background thread on which category and widget rows are written in order.
 */
public final class CategoryListener {
    public static volatile CategoryListener instance;

    public final Context context;
    /** 0 for the app's repository (the only kind used). */
    public final int kind;
    /** An ExecutorHolder whose executor runs the writes one after another. */
    public final ExecutorHolder executors;

    public CategoryListener(Context context, int kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
        this.executors = new ExecutorHolder(Executors.newSingleThreadExecutor());
    }

    public static CategoryListener getInstance(Context context) {
        CategoryListener result = instance;
        if (result == null) {
            synchronized (CategoryListener.class) {
                result = instance;
                if (result == null) {
                    result = new CategoryListener(context, 0);
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * Stores the categories found while loading the apps: each one whose name is not in
     * category_items yet is inserted (app.launcher.tasks.DispatchRunnable case 7), off the main
     * thread.
     */
    public final void setCategoryList(List<CategoryItem> categories) {
        executors.executor.execute(new DispatchRunnable(categories, 7, context));
    }
}
