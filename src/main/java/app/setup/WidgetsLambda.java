package app.setup;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgressListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The widget editor's (UpdateWidgetsActivity) deferred pieces, chosen by kind:
 * 0 inflates its view binding; 1 builds the drag helper of its widget list; 2 (run off the main
 * thread) reads the installed widget providers, then on the main thread fills both picker panels
 * with them and shows the add button (WidgetRunnable 0).
 */
public final class WidgetsLambda implements Function0 {
    public final UpdateWidgetsActivity activity;
    public final int kind;

    public WidgetsLambda(UpdateWidgetsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ProgressListBinding.inflate(activity.getLayoutInflater());
            case 1:
                return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                    @Override
                    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                        WidgetListAdapter adapter = activity.widgetListAdapter;
                        if (adapter != null) {
                            adapter.moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                        }
                        return true;
                    }

                    @Override
                    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    @Override
                    public boolean isLongPressDragEnabled() {
                        // Rows are dragged by their handle (WidgetsActions.onStartDrag).
                        return false;
                    }
                });
            default: {
                ArrayList<AppWidget> widgets = loadInstalledWidgets();
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    activity.getBinding().panelB.widgetHostView.initialize(activity, widgets);
                    activity.getBinding().panelA.widgetsView.initialize(activity, widgets);
                    new WidgetRunnable(activity, 0).run();
                });
                return Unit.INSTANCE;
            }
        }
    }

    /** Every installed widget provider, grouped by app (sorted by app name, then widget name). */
    private ArrayList<AppWidget> loadInstalledWidgets() {
        ArrayList<AppWidget> widgets = new ArrayList<>();
        AppWidgetManager manager = activity.appWidgetManager != null ? activity.appWidgetManager : AppWidgetManager.getInstance(activity);
        PackageManager pm = activity.getPackageManager();
        int density = activity.getResources().getDisplayMetrics().densityDpi;
        float dp = activity.getResources().getDisplayMetrics().density;
        List<AppWidgetProviderInfo> providers = manager.getInstalledProviders();
        for (AppWidgetProviderInfo info : providers) {
            String packageName = info.provider.getPackageName();
            String appTitle = packageName;
            Drawable appIcon = null;
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                appTitle = String.valueOf(pm.getApplicationLabel(appInfo));
                appIcon = pm.getApplicationIcon(appInfo);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            Drawable preview = null;
            try {
                preview = info.loadPreviewImage(activity, density);
            } catch (RuntimeException ignored) {
            }
            // Cells of about 70 dp, at least one.
            int widthCells = Math.max(1, (int) Math.ceil(info.minWidth / (70 * dp)));
            int heightCells = Math.max(1, (int) Math.ceil(info.minHeight / (70 * dp)));
            widgets.add(new AppWidget(packageName, appTitle, appIcon, info.provider.getClassName(),
                    String.valueOf(info.loadLabel(pm)), preview, info, false, widthCells, heightCells));
        }
        widgets.sort((a, b) -> {
            int c = a.getAppTitle().compareToIgnoreCase(b.getAppTitle());
            if (c == 0) c = a.getAppPackageName().compareTo(b.getAppPackageName());
            return c != 0 ? c : a.getWidgetTitle().compareToIgnoreCase(b.getWidgetTitle());
        });
        return widgets;
    }
}
