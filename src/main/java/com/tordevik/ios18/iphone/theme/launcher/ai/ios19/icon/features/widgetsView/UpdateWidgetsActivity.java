/*
 * Shows the widgets the user has placed as a reorderable list, and hosts two slide-up panels;
 * panelA holds an AppWidgetsFragment for picking widgets. onCreate gets the AppWidgetManager and
 * WidgetHost from IosLauncher, then wires the layout listener, the buttons and the back callback.
 * Removing a row releases its widget id and drops it from the adapter at once. The database row is
 * then deleted later on a single background thread. onActivityResult takes the system's bind or
 * configure answer and passes selectedWidget to panelA's bindWidget. The executor and the Rx
 * subscriptions live until onDestroy.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView;

import app.launcher.FragmentBackCallback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.settings.BaseWallpaperActivity;

import app.widget.host.WidgetHost;

import kotlin.Lazy;

import app.iconpack.IconCacheUtils;

import android.animation.ObjectAnimator;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.EdgeToEdge;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.setup.WidgetListAdapter;
import app.setup.WidgetsActions;
import app.setup.WidgetsLambda;
import app.setup.WidgetClickListener;
import app.setup.ViewSetupListener;
import app.setup.SlidePanelRunnable;
import app.setup.PanelCloseListener;
import app.binding.ProgressListBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class UpdateWidgetsActivity extends BaseWallpaperActivity implements WidgetsActions {
    public AppWidgetManager appWidgetManager;
    public WidgetHost widgetHost;
    public WidgetListAdapter widgetListAdapter;
    public AppWidget selectedWidget;
    /**
     * Set false by slidePanelADown and slidePanelBDown as the panels start moving off screen.
     */
    public boolean isPanelAVisible;
    public boolean isPanelBVisible;
    /**
     * Copied into panelA's configuredWidgetId when a configure request returns RESULT_OK.
     */
    public int selectedWidgetIndex;
    public static final int MAX_PANEL_INDEX = 0;
    /**
     * The binding is inflated on the first getBinding call, which onCreate makes before
     * setContentView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new WidgetsLambda(this, 0));
    /**
     * Holds the ItemTouchHelper that onStartDrag casts to; it is created on first use.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new WidgetsLambda(this, 1));
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * One thread, so deletes run one after another in submission order and never on the main
     * thread.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Registered with the dispatcher in onCreate, so back presses reach it instead of closing the
     * activity directly.
     */
    public final FragmentBackCallback backPressedCallback = new FragmentBackCallback(this, 1);

    /** The widget list's adapter under the name LauncherCallback 24 reads. */
    public final WidgetListAdapter getWidgetsAdapter() {
        return this.widgetListAdapter;
    }

    /** A row's remove button: the widget's id is released and its row deleted. */
    @Override
    public final void onRemoveWidget(WidgetItem item) {
        if (this.widgetHost != null) {
            this.widgetHost.deleteAppWidgetId(item.getId());
        }
        if (this.widgetListAdapter != null) {
            // indexOf relies on WidgetItem equality; an item not in the list gives -1, and then
            // only the id release and the database delete happen.
            int position = this.widgetListAdapter.items.indexOf(item);
            if (position >= 0) {
                this.widgetListAdapter.items.remove(position);
                this.widgetListAdapter.notifyItemRemoved(position);
            }
        }
        // The database handle and the id are taken on the calling thread; the lambda below only
        // captures them.
        LauncherDB database = LauncherDB.getInstance(getApplicationContext());
        int id = item.getId();
        // In a Room transaction, so the widgets LiveData (the home's widgets page) hears of it.
        this.dbExecutor.execute(() -> database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase()
                .delete("widget_items", "id = ?", new Object[]{id})));
    }

    /** A row's drag handle: the list's drag helper takes the row. */
    @Override
    public final void onStartDrag(RecyclerView.ViewHolder holder) {
        ((ItemTouchHelper) this.viewModelLazy.getValue()).startDrag(holder);
    }

    public final ProgressListBinding getBinding() {
        return (ProgressListBinding) this.bindingLazy.getValue();
    }

    public final void slidePanelBDown() {
        this.isPanelBVisible = false;
        // Moving the panel's y to the real screen height puts its top edge at the bottom of the
        // screen, so it leaves view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().panelB.root, "y", new float[]{IconCacheUtils.getRealScreenSize(this).y});
        // A 2 ms duration makes the slide effectively instant; the runnable below is posted with
        // the same delay, so it runs as the animation ends.
        animator.setDuration(2L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // Colour 0 is fully transparent, which lets the content show through the navigation bar
        // again.
        getWindow().setNavigationBarColor(0);
        new Handler(Looper.getMainLooper()).postDelayed(new SlidePanelRunnable(this, 0), 2L);
    }

    public final void slidePanelADown() {
        // Same steps as slidePanelBDown, applied to panelA, with runnable variant 1 instead of 0.
        this.isPanelAVisible = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().panelA.root, "y", new float[]{IconCacheUtils.getRealScreenSize(this).y});
        animator.setDuration(2L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        getWindow().setNavigationBarColor(0);
        new Handler(Looper.getMainLooper()).postDelayed(new SlidePanelRunnable(this, 1), 2L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // The first getBinding call here inflates the layout through bindingLazy.
        setContentView(getBinding().root);
        activity = this;
        Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
        this.appWidgetManager = IosLauncher.get(this).appWidgetManager;
        this.widgetHost = IosLauncher.get(this).getWidgetHost();
        View rootView = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // The listener receives the root and this same observer, so it can act once the first
        // layout pass has given the views their sizes.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewSetupListener(rootView, viewTreeObserver, this, 0));
        View view = getBinding().addWidgetButton;
        Intrinsics.checkNotNullExpressionValue(view, "addWidgetButton");
        view.setOnClickListener(new WidgetClickListener(view, this, 0));
        View view2 = getBinding().txtBack;
        Intrinsics.checkNotNullExpressionValue(view2, "txtBack");
        view2.setOnClickListener(new WidgetClickListener(view2, this, 1));
        View view3 = getBinding().txtDone;
        Intrinsics.checkNotNullExpressionValue(view3, "txtDone");
        view3.setOnClickListener(new WidgetClickListener(view3, this, 2));
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().panelB.btnClose.setOnClickListener(new PanelCloseListener(this, 0));
        getBinding().panelA.btnClose.setOnClickListener(new PanelCloseListener(this, 1));
    }

    /**
     * The system bind dialog (request 111) or the widget's configure activity (51) answered: on
     * success the chosen widget is bound (configured first if it has a configure activity) and saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppWidgetsFragment panel = getBinding().panelA.widgetsView;
        // Both request codes share one path; only a configure result also records
        // selectedWidgetIndex.
        boolean widgetRequest = requestCode == Constants.REQUEST_BIND_APPWIDGET || requestCode == Constants.REQUEST_CONFIGURE_WIDGET;
        // A cancelled dialog, or no widget chosen, leaves the list unchanged.
        if (widgetRequest && resultCode == RESULT_OK && this.selectedWidget != null) {
            if (requestCode == Constants.REQUEST_CONFIGURE_WIDGET) {
                panel.configuredWidgetId = this.selectedWidgetIndex;
            }
            // An ACTION_MAIN intent is used as the base when the panel has no launch intent of its
            // own.
            Intent launch = panel.widgetIntent != null ? panel.widgetIntent : new Intent(Intent.ACTION_MAIN);
            panel.bindWidget(AppWidgetsFragment.createWidgetIntent(launch, this.selectedWidget), this.selectedWidget);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription that was added but keeps the container usable.
        this.subscriptions.clear();
        // shutdown stops new tasks but lets deletes already queued finish.
        this.dbExecutor.shutdown();
    }
}
