package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppAddEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppChangeEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppRemoveEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.Event;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.EventRelay;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.ForceReloadEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.AppUtils;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.OnSwipeDownListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.PopupViewItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.DuckDuckGoProvider;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;
import com.woxthebox.draglistview.BoardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.GoogleMobileAdsConsentManager;
import app.appset.client.WidgetsUsedAppsBinding;
import app.binding.FastScrollBinding;
import app.binding.HomeSettingsLayoutBinding;
import app.binding.LauncherHomeBinding;
import app.fastscroll.IconAdapter;
import app.home.CategoryViewModel;
import app.home.DismissListener;
import app.home.DragItemAdapter;
import app.ui.binding.BindingLambda;
import app.home.PopupItemClickListener;
import app.home.FolderPresenter;
import app.home.LauncherHomeCallbacks;
import app.home.LauncherItemActionLambda;
import app.home.LauncherViewModel;
import app.home.PageScrollRunnable;
import app.launcher.FragmentBackCallback;
import app.binding.LoadingScreenBinding;
import app.launcher.items.CategoryAdapter;
import app.launcher.items.LauncherItemAdapter;
import app.settings.BaseWallpaperActivity;
import app.setup.ViewSetupListener;
import app.widgets.WidgetViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * The HOME activity. Its main layout (FolderPresenter case 1) holds one board of columns: column 0
 * is an empty lead-in, column 1 the widgets page (FolderPresenter default case), columns 2 and up
 * the home pages (screenId + 2), and the last column the App Library (FolderPresenter case 2).
 * Launcher items come from LauncherViewModel.items, categories from CategoryViewModel.categories;
 * package events arrive through EventRelay.
 */
public class LauncherHomePage extends BaseWallpaperActivity implements OnSwipeDownListener, app.wallpaper.WallpaperListener {
    /** Board column of the App Library page; written by PageScrollRunnable. */
    public static int lastPosition;
    /** Older names read only to trigger class init; they carry no value of their own. */
    public static int pageIndex;
    public static int sharedValue;
    public static int CLASS_INIT;
    public static boolean isPopupShowing;
    public static boolean editingPending;

    /** Columns before the first home page (lead-in and widgets page). */
    public static final int FIRST_PAGE_COLUMN = 2;

    public final String className = "LauncherHomePage";
    public final String tag = className;
    public final String logTag = className;

    private final Lazy mainBindingLazy = LazyKt.lazy(new FolderPresenter(this, 1));
    private final Lazy libraryBindingLazy = LazyKt.lazy(new FolderPresenter(this, 2));
    private final Lazy widgetBindingLazy = LazyKt.lazy(new FolderPresenter(this, 5));

    // App Library "more apps" panel (the unused_apps_layout of the main layout) and other
    // sub-bindings, set up by ViewSetupListener.
    public app.homebinding.HomeBinding unusedAppsBinding;
    public WidgetsUsedAppsBinding widgetsUsedAppsBinding;
    public LoadingScreenBinding loadingScreenBinding;

    // Adapters
    public final LinkedHashMap<Long, DragItemAdapter> pageAdapters = new LinkedHashMap<>();
    /** The dock's icons (items in container -101). */
    public DragItemAdapter dockAdapter;
    public CategoryAdapter appGridAdapter;
    public LauncherItemAdapter appLibraryAllAppAdapter;
    public LauncherItemAdapter iconLoader;
    public IconAdapter recentAdapter;
    public IconAdapter categoryAdapter;
    public IconAdapter appLoader;

    // Data
    public List<LauncherItem> appList = new ArrayList<>();
    public List<LauncherItem> allItems = new ArrayList<>();
    public ArrayList<LauncherItem> recentApps = new ArrayList<>();
    public List<CategoryItem> pendingItems;
    public Set<String> pendingPackages = new HashSet<>();
    public LauncherItem currentFolder;
    public CategoryItem selectedCategory;
    public CategoryItem pendingCategory;

    // Animation state
    public AnimatorSet currentAnimator;
    public Rect startBounds;
    public Rect endBounds;
    public float startScale;

    // Screen state
    public int currentScreen;
    public int folderColumnCount = FIRST_PAGE_COLUMN;
    public boolean editMode;
    public boolean isEditMode;
    public boolean folderOpen;
    public boolean isEditingFolder;
    public boolean editingApp;
    public boolean appLibraryVisible;
    public boolean widgetsOverlay;
    public boolean keepTopBlurLayer;
    public boolean isRefreshing;
    public boolean isHomeLoaded;
    public boolean resumeRefresh;
    public boolean searchCentered;
    public boolean isIntroPending;

    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public ActivityResultLauncher<Intent> usageAccessLauncher;
    public ActivityResultLauncher<Intent> permissionLauncher;
    public WindowInsetsControllerCompat windowInsetsController;
    public ListPopupWindow listPopupWindow;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DuckDuckGoProvider suggestionProvider;

    // ---- bindings -------------------------------------------------------------------------

    public final LauncherHomeBinding getMainBinding() {
        return (LauncherHomeBinding) mainBindingLazy.getValue();
    }

    /** Older name of the main binding. */
    public final LauncherHomeBinding getHomeBinding() {
        return getMainBinding();
    }

    public final LauncherHomeBinding getBinding() {
        return getMainBinding();
    }

    public final FastScrollBinding getLibraryBinding() {
        return (FastScrollBinding) libraryBindingLazy.getValue();
    }

    public final HomeSettingsLayoutBinding getWidgetBinding() {
        return (HomeSettingsLayoutBinding) widgetBindingLazy.getValue();
    }

    /** The App Library "more apps" panel: the binding ViewSetupListener builds as unusedAppsBinding. */
    public final app.homebinding.HomeBinding getAppLibraryMoreAppBinding() {
        return unusedAppsBinding;
    }

    // ---- view models and activity accessors ---------------------------------------------

    public final LauncherViewModel getViewModel() {
        return getMainViewModel();
    }

    public final CategoryViewModel getCategoryViewModel() {
        return getSecondaryViewModel();
    }

    private WidgetViewModel widgetViewModel;

    public final WidgetViewModel getWidgetViewModel() {
        if (widgetViewModel == null) {
            widgetViewModel = new androidx.lifecycle.ViewModelProvider(this).get(WidgetViewModel.class);
        }
        return widgetViewModel;
    }

    public final Activity getHostActivity() {
        return this;
    }

    public final Activity requireActivity() {
        return this;
    }

    public final Activity K() {
        return this;
    }

    // ---- lifecycle ------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A page created now is laid out from the stored settings: no rebuild is pending.
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants.INSTANCE.setUpdateHomePage(false);
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants.INSTANCE.setUpdateAppLibraryPage(false);
        // The profile stores the grid on a first run, before LoadAppsTask gives the apps their cells.
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher.get(this).getDeviceProfile();
        // Edge to edge: the insets reach the root layout, which builds the DeviceProfile (the sizes) again.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(getMainBinding().rootView);
        loadingScreenBinding = LoadingScreenBinding.bind(getMainBinding().rootView);
        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        usageAccessLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (hasUsageAccess(this)) {
                        loadRecentApps(this, getMainBinding().searchLayout, true);
                        // The App Library's recent-apps category is rebuilt with them.
                        if (pendingItems != null && !pendingItems.isEmpty()) {
                            new FolderPresenter(this, 4).invoke();
                        }
                    }
                });
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LauncherHomeCallbacks(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 2));
        setupDock();
        // The recently used apps' row of the search panel and of the widgets page (DispatchRunnable 19).
        recentAdapter = new IconAdapter(new LauncherHomeCallbacks(this, 0));
        lastPosition = FIRST_PAGE_COLUMN + 1;
        setupBoard(0);
        // Search listeners on the main binding (case 3).
        new FolderPresenter(this, 3).invoke();
        // The "Search" label under the pages opens the search; a tap beside its panel closes it.
        getMainBinding().indicatorButton.setOnClickListener(new app.home.HomeClickListener(this, 6));
        // A drag along it moves through the home pages instead (WobbleTouchListener -> indicatorSlider).
        getMainBinding().indicatorButton.setOnTouchListener(new app.home.WobbleTouchListener(this, new Ref.LongRef(), new Ref.LongRef(), 0));
        getMainBinding().searchLayout.setOnClickListener(new app.home.HomeClickListener(this, 3));
        // After the first layout pass the page's listeners, adapters and observers are wired.
        View root = getMainBinding().rootView;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewSetupListener(root, root.getViewTreeObserver(), this, 1));
        observeData();
        EventRelay.Companion.getInstance().subscribe(new PackageEventsObserver());
        // System wallpaper colour changes reach the page as HomeRunnable 4.
        ((app.wallpaper.WallpaperRepository) app.wallpaper.WallpaperRepository.Companion.getInstance(this)).addListener(this);
        // Ads consent first (the stand-in UMP answers at once); HomeCallbacks then starts ads.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this);
        googleMobileAdsConsentManager.gatherConsent(this, new app.home.HomeCallbacks(this));
        // Syncs the installed apps into the database; the LiveData observers then build the pages.
        new app.home.LoadAppsTask(this, getViewModel(), getCategoryViewModel(), false).execute();
    }

    /**
     * Coming back from the settings: the navigation bar follows the "hide navigation" switch, and a
     * screen that changed the grid, the icons or that switch (Constants.updateHomePage), or the App
     * Library's categories (updateAppLibraryPage), gets a new home page, laid out from the stored
     * settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Preferences.INSTANCE.isHideNavigationBar(this)) {
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars());
        }
        if (com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants.INSTANCE.getUpdateHomePage()
                || com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants.INSTANCE.getUpdateAppLibraryPage()) {
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        EventRelay.Companion.getInstance().subscribe(null);
        ((app.wallpaper.WallpaperRepository) app.wallpaper.WallpaperRepository.Companion.getInstance(this)).removeListener(this);
        super.onDestroy();
    }

    private void observeData() {
        // Notification badges: the packages of the active notifications NotificationService
        // publishes go to BadgeSubscriber, which marks and redraws the matching icons.
        badgeSubscriber = new app.home.BadgeSubscriber(this);
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService.notifications.observe(this,
                list -> badgeSubscriber.onNext(notificationPackages(list)));
        LiveData<List<LauncherItem>> items = (LiveData<List<LauncherItem>>) (Object) getViewModel().items;
        if (items != null) {
            items.observe(this, list -> {
                allItems = list != null ? new ArrayList<>(list) : new ArrayList<>();
                loadLauncherItems();
            });
        }
        LiveData<List<CategoryItem>> categories = (LiveData<List<CategoryItem>>) (Object) getCategoryViewModel().categories;
        if (categories != null) {
            categories.observe(this, list -> {
                pendingItems = list != null ? new ArrayList<>(list) : null;
                // The App Library is built once there is at least one category (case 4 reads the
                // first one).
                if (pendingItems != null && !pendingItems.isEmpty()) {
                    new FolderPresenter(this, 4).invoke();
                }
            });
        }
    }

    /** The board of the main binding (home pages, widgets page, App Library). */
    public final BoardView getBoard() {
        return getMainBinding().boardLayout.boardView;
    }

    /** Builds the fixed columns: lead-in, widgets page, then {@code pages} home pages, App Library. */
    private void setupBoard(int pages) {
        BoardView board = getBoard();
        board.clearBoard();
        // Gestures of the home board: page snapping, long press on an empty spot -> edit mode.
        getMainBinding().boardLayout.boardView.boardCallback = new app.launcher.board.HomeBoardCallback(this, getMainBinding().boardLayout);
        getMainBinding().folderApps.boardView.isFolder = true;
        // An open folder's pages: the same drag handling (an item dropped outside the folder leaves it).
        getMainBinding().folderApps.boardView.boardCallback = new app.launcher.board.HomeBoardCallback(this, getMainBinding().folderApps);
        board.setSnapToColumnsWhenScrolling(true);
        board.setSnapToColumnWhenDragging(true);
        board.setSnapDragItemToTouch(true);
        board.setColumnSnapPosition(BoardView.ColumnSnapPosition.CENTER);
        board.setColumnWidth(getResources().getDisplayMetrics().widthPixels);
        board.setColumnSpacing(0);
        board.setBoardEdge(0);
        pageAdapters.clear();
        addHeaderColumn(board, new View(this));
        View widgets = getWidgetBinding().rootView;
        detach(widgets);
        addHeaderColumn(board, widgets);
        for (int i = 0; i < Math.max(pages, 1); i++) {
            addPage(board, (long) i, new ArrayList<>());
        }
        View library = getLibraryBinding().rootView;
        detach(library);
        addHeaderColumn(board, library);
        lastPosition = board.getColumnCount() - 1;
        getMainBinding().workspace.setAPP_LIBRARY_PAGE(lastPosition);
        // The page dots show the new number of pages.
        ((app.launcher.board.HomeBoardCallback) getMainBinding().boardLayout.boardView.boardCallback).onFocusedColumnChanged(-1, board.getFocusedColumn());
    }

    /** The dock: one row of icons under the pages, its own adapter (callbacks 3 to 5). */
    private void setupDock() {
        View dock = getMainBinding().rootView.findViewById(R.id.home_dock);
        getMainBinding().boardLayout.dockView = dock;
        getMainBinding().boardLayout.boardView.dockView = dock;
        RecyclerView dockList = getMainBinding().rootView.findViewById(R.id.home_dock_list);
        dockAdapter = new DragItemAdapter(this, ICON_HANDLE_ID, true, false,
                new LauncherItemActionLambda(this, 3), new LauncherItemActionLambda(this, 4),
                new LauncherItemActionLambda(this, 5), 0);
        dockAdapter.items = new ArrayList<>();
        dockList.setLayoutManager(new GridLayoutManager(this, Math.max(1, Preferences.INSTANCE.getDocColumnCount(this))));
        dockList.setAdapter(dockAdapter);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void addHeaderColumn(BoardView board, View header) {
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DragItemAdapter empty = newPageAdapter();
        board.addColumn(empty, header, null, false, new LinearLayoutManager(this));
    }

    private DragItemAdapter newPageAdapter() {
        return new DragItemAdapter(this, ICON_HANDLE_ID, false, false,
                new LauncherItemActionLambda(this, 0), new LauncherItemActionLambda(this, 1),
                new LauncherItemActionLambda(this, 2), 24);
    }

    /** Id of the icon view that starts a drag (the item root of the icon layout). */
    public static final int ICON_HANDLE_ID = R.id.home_icon_root;

    private void addPage(BoardView board, long screenId, ArrayList<LauncherItem> items) {
        DragItemAdapter adapter = newPageAdapter();
        adapter.items = items;
        adapter.uninstallEnabled = editMode;
        pageAdapters.put(screenId, adapter);
        int column = board.getColumnCount();
        int spanCount = Math.max(1, Preferences.INSTANCE.getColumnCount(this));
        board.insertColumn(adapter, column, null, null, false, new GridLayoutManager(this, spanCount));
    }

    // ---- pages ----------------------------------------------------------------------------

    /**
     * Lays the launcher items out on pages: items in the workspace container (-100) by screen and
     * cell, folders with their children, hidden apps left out. App Library data follows.
     */
    public final void loadLauncherItems() {
        List<LauncherItem> source = allItems;
        LinkedHashMap<Long, ArrayList<LauncherItem>> pages = new LinkedHashMap<>();
        Map<String, LauncherItem> folders = new LinkedHashMap<>();
        ArrayList<LauncherItem> apps = new ArrayList<>();
        ArrayList<LauncherItem> dock = new ArrayList<>();
        for (LauncherItem item : source) {
            if (item.getItemType() == 2) {
                item.getItems().clear();
                folders.put(item.getId(), item);
            }
        }
        for (LauncherItem item : source) {
            if (item.isAppHide()) {
                continue;
            }
            if (item.getItemType() != 2) {
                apps.add(item);
                item.setUserApp(isUserApp(item.getPackageName()));
            }
            LauncherItem folder = folders.get(String.valueOf(item.getContainer()));
            if (folder != null && item.getItemType() != 2) {
                folder.getItems().add(item);
                continue;
            }
            if (item.getContainer() == -101) {
                dock.add(item);
                continue;
            }
            long screen = Math.max(0L, item.getScreenId());
            ArrayList<LauncherItem> page = pages.get(screen);
            if (page == null) {
                page = new ArrayList<>();
                pages.put(screen, page);
            }
            page.add(item);
        }
        for (ArrayList<LauncherItem> page : pages.values()) {
            Collections.sort(page, (a, b) -> Integer.compare(a.getCell(), b.getCell()));
        }
        Collections.sort(apps, (a, b) -> String.valueOf(a.getTitle()).compareToIgnoreCase(String.valueOf(b.getTitle())));
        appList = apps;
        long maxScreen = -1;
        for (Long screen : pages.keySet()) {
            maxScreen = Math.max(maxScreen, screen);
        }
        int pageCount = (int) (maxScreen + 1);
        BoardView board = getBoard();
        if (pageAdapters.size() != Math.max(pageCount, 1)) {
            setupBoard(pageCount);
        }
        for (Map.Entry<Long, DragItemAdapter> entry : pageAdapters.entrySet()) {
            ArrayList<LauncherItem> page = pages.get(entry.getKey());
            // Through the differ: its callback (BindingLambda 1) sets the items and the page's grid
            // size (the first list of a new page at once, later ones once diffed). It runs again
            // when the list is committed, so a list the differ finds unchanged (items changed in
            // place, or equal ones of a fresh load) still reaches the page's items and views.
            DragItemAdapter adapter = entry.getValue();
            adapter.listDiffer.submitList(page != null ? page : new ArrayList<>(), () -> new BindingLambda(1, adapter).invoke());
        }
        Collections.sort(dock, (a, b) -> Integer.compare(a.getCell(), b.getCell()));
        if (dockAdapter != null) {
            dockAdapter.items = dock;
            dockAdapter.notifyDataSetChanged();
        }
        if (!isHomeLoaded) {
            Ref.BooleanRef force = new Ref.BooleanRef();
            Ref.LongRef screenId = new Ref.LongRef();
            screenId.element = lastPosition;
            board.post(new PageScrollRunnable(this, force, screenId));
        }
        // Recently used apps (App Library category 0) are matched against the reloaded apps.
        if (hasUsageAccess(this)) {
            loadRecentApps(this, getMainBinding().searchLayout, false);
        }
        if (pendingItems != null && !pendingItems.isEmpty()) {
            new FolderPresenter(this, 4).invoke();
        }
        // Reloaded items start without badges: the current badge set is applied to them again.
        if (badgeSubscriber != null) {
            badgeSubscriber.onNext(pendingPackages);
        }
    }

    /** Receives the badge sets (packages with active notifications). */
    public app.home.BadgeSubscriber badgeSubscriber;

    /** The packages of the given status bar notifications. */
    public static Set<String> notificationPackages(List<android.service.notification.StatusBarNotification> list) {
        Set<String> packages = new HashSet<>();
        if (list != null) {
            for (android.service.notification.StatusBarNotification sbn : list) {
                packages.add(sbn.getPackageName());
            }
        }
        return packages;
    }

    /** An installed app that is not part of the system image: edit mode offers to remove it. */
    private boolean isUserApp(String packageName) {
        try {
            return packageName != null && (getPackageManager().getApplicationInfo(packageName, 0).flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reloads the pages from the current items. */
    public final void refreshPages() {
        loadLauncherItems();
    }

    /** Starts loading the installed apps into the database again. */
    public final void reloadApps() {
        new app.home.LoadAppsTask(this, getViewModel(), getCategoryViewModel(), true).execute();
    }

    /**
     * Consent allows ads (HomeCallbacks): the Mobile Ads SDK is started, and once it is ready the
     * page loads its native ads (PageHolder -> HomeRunnable 9).
     */
    public final void loadData() {
        com.google.android.gms.ads.MobileAds.initialize(this, new app.home.PageHolder(this));
    }

    /** Adds one column of folder items to the folder board. */
    public static void addColumn(LauncherHomePage page, ArrayList items, long columnIndex) {
        BoardView board = page.getMainBinding().folderApps.boardView;
        DragItemAdapter adapter = new DragItemAdapter(page, ICON_HANDLE_ID, false, false,
                new LauncherItemActionLambda(page, 6), new LauncherItemActionLambda(page, 7),
                new LauncherItemActionLambda(page, 8), 24);
        adapter.items = new ArrayList<>(items);
        adapter.uninstallEnabled = page.editMode;
        page.getMainBinding().folderApps.columns.add(adapter);
        board.insertColumn(adapter, board.getColumnCount(), null, null, false, new GridLayoutManager(page, Math.max(1, Preferences.INSTANCE.getFolderColumnCount(page))));
        Log.d(page.className, "addColumn: folder column " + columnIndex + " items:" + items.size());
    }

    // ---- launching ------------------------------------------------------------------------

    public static void openItem(LauncherHomePage page, Context context, LauncherItem item, View view) {
        launchItem(page, context, item, view);
    }

    /** Opens a folder (type 2) in place, otherwise starts the app the item stands for. */
    public static void launchItem(LauncherHomePage page, Context context, LauncherItem item, View view) {
        if (item == null) {
            return;
        }
        if (item.getItemType() == 2) {
            displayFolder(page, item, view);
            return;
        }
        app.util.DimensionUtils.openApp(context, item);
    }

    /** Shows the folder overlay with the folder's items, nine to a page. */
    public static void displayFolder(LauncherHomePage page, LauncherItem item, View view) {
        page.currentFolder = item;
        page.folderOpen = true;
        LauncherHomeBinding binding = page.getMainBinding();
        binding.folderApps.boardView.clearBoard();
        binding.folderApps.boardView.setColumnWidth(Math.max(1, binding.folderWindow.getWidth()));
        binding.folderLayout.setVisibility(View.VISIBLE);
        binding.folderWindow.setVisibility(View.VISIBLE);
        binding.folderTitle.setText(item.getTitle());
        // (data, kind, target): kind 4 fills the folder's pages with the item's apps on this page.
        new app.launcher.folder.FolderAnimatorListener(item, 4, page).onAnimationEnd(null);
    }

    public final void closeFolder() {
        folderOpen = false;
        isEditingFolder = false;
        currentFolder = null;
        LauncherHomeBinding binding = getMainBinding();
        binding.folderLayout.setVisibility(View.GONE);
        binding.folderApps.columns.clear();
        binding.folderApps.boardView.clearBoard();
        hideKeyboard(binding.folderTitle);
    }

    /** Saves the folder title typed in the folder header. */
    public final void updateFolderTitle() {
        LauncherItem folder = currentFolder;
        CharSequence text = getMainBinding().folderTitle.getText();
        if (folder != null && text != null && text.length() > 0) {
            folder.setTitle(text.toString());
            getViewModel().updateItem(folder);
        }
        hideKeyboard(getMainBinding().folderTitle);
    }

    // ---- edit mode, popup -----------------------------------------------------------------

    public final void setEditMode(boolean on) {
        editMode = on;
        isEditMode = on;
        editingPending = false;
        getMainBinding().workspace.setWobbling(on);
        ArrayList<Object> adapters = new ArrayList<>(pageAdapters.values());
        // The dock's and an open folder's icons get their remove badges too (callbacks 3 and 6).
        adapters.add(dockAdapter);
        adapters.addAll(getMainBinding().folderApps.columns);
        for (Object each : adapters) {
            if (each instanceof DragItemAdapter) {
                ((DragItemAdapter) each).uninstallEnabled = on;
                ((DragItemAdapter) each).notifyDataSetChanged();
            }
        }
        // The icons of each page and of the dock wiggle while editing.
        ArrayList<RecyclerView> lists = new ArrayList<>();
        for (int column = FIRST_PAGE_COLUMN; column < FIRST_PAGE_COLUMN + pageAdapters.size(); column++) {
            lists.add(getBoard().getRecyclerView(column));
        }
        lists.add(getMainBinding().rootView.findViewById(R.id.home_dock_list));
        for (RecyclerView list : lists) {
            if (on) {
                app.iconpack.ViewUtils.INSTANCE.startWiggle(list);
            } else {
                app.iconpack.ViewUtils.INSTANCE.stopWiggle(list);
            }
        }
        // Paging while editing left the dots up (HomeRunnable 10 skips edit mode): the label comes back now.
        if (!on) {
            new app.home.HomeRunnable(this, 10).run();
        }
    }

    /** A long press marks the gesture as an icon's (editingPending); each new gesture starts clear. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            editingPending = false;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Shows the long-press menu for an item: open, edit home screen, open folder, app info. */
    public final void displayEditApp(View anchor, LauncherItem item) {
        editingApp = true;
        isPopupShowing = true;
        ArrayList<PopupViewItem> entries = new ArrayList<>();
        if (item.getItemType() == 2) {
            entries.add(new PopupViewItem(2, getString(R.string.popup_open_folder)));
        } else {
            entries.add(new PopupViewItem(0, getString(R.string.popup_open_app)));
        }
        entries.add(new PopupViewItem(1, getString(R.string.popup_edit_home)));
        if (item.getItemType() == 0) {
            entries.add(new PopupViewItem(3, getString(R.string.popup_app_info)));
        }
        ArrayList<String> labels = new ArrayList<>();
        for (PopupViewItem entry : entries) {
            labels.add(entry.getTitle());
        }
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        popup.setAnchorView(anchor);
        popup.setWidth(getResources().getDisplayMetrics().widthPixels / 2);
        popup.setModal(true);
        popup.setOnItemClickListener(new PopupItemClickListener(entries, item, this, anchor));
        // However the menu goes (a choice, a tap outside, back), the page is no longer dimmed.
        DismissListener dismissed = new DismissListener(this);
        popup.setOnDismissListener(() -> {
            getMainBinding().popupOverlay.setAlpha(0f);
            getMainBinding().root.setAlpha(1.0f);
            dismissed.onDismiss();
        });
        listPopupWindow = popup;
        getMainBinding().popupOverlay.setAlpha(0.8f);
        popup.show();
    }

    public final void hideEditApp() {
        isEditingFolder = false;
        editingApp = false;
        isPopupShowing = false;
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
            listPopupWindow = null;
        }
        // The App Library "more apps" panel (opened by a category tile, MultiActionClickListener 1)
        // closes; the library it faded out shows again.
        View moreApps = getMainBinding().rootView.findViewById(R.id.layout_more_app);
        if (moreApps != null) {
            moreApps.setVisibility(View.GONE);
        }
        getLibraryBinding().libraryContainer.setAlpha(1.0f);
        getMainBinding().rootView.setAlpha(1.0f);
    }

    /** Widgets page: entering or leaving the state in which widgets can be edited. */
    public final void updateWidgetEditState(boolean editing) {
        widgetsOverlay = editing;
        HomeSettingsLayoutBinding binding = getWidgetBinding();
        binding.editWidgetsButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.doneWidgetsButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.addWidgetsButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Each widget's remove badge shows while editing.
        for (int i = 0; i < binding.widgetsContainer.getChildCount(); i++) {
            View badge = binding.widgetsContainer.getChildAt(i).findViewById(R.id.bg);
            if (badge != null) {
                badge.setVisibility(editing ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Widgets page: the stored widgets (SettingsViewModel.settingsData, in order), each in a
     * WidgetHostView made by the Application's WidgetHost, with its remove badge (ItemClickListener
     * 5); a long press on a widget starts editing as one on the page does.
     */
    public final void showWidgets(List<com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem> widgets) {
        LinearLayout container = getWidgetBinding().widgetsContainer;
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof app.widget.host.WidgetHostView) {
                container.removeViewAt(i);
            }
        }
        app.widget.host.WidgetHost host = com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher.get(this).getWidgetHost();
        android.appwidget.AppWidgetManager manager = com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher.get(this).appWidgetManager;
        if (widgets == null || host == null || manager == null) {
            return;
        }
        for (com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem item : widgets) {
            android.appwidget.AppWidgetProviderInfo info = manager.getAppWidgetInfo(item.getId());
            if (info == null) {
                continue;
            }
            app.widget.host.WidgetHostView view = (app.widget.host.WidgetHostView) host.createView(getApplicationContext(), item.getId(), info);
            view.setMWidgetItem(item);
            ImageView badge = new ImageView(this);
            badge.setId(R.id.bg);
            badge.setImageResource(android.R.drawable.ic_delete);
            badge.setVisibility(widgetsOverlay ? View.VISIBLE : View.GONE);
            badge.setOnClickListener(new app.launcher.items.ItemClickListener(view, this, badge, 5));
            view.addView(badge, new android.widget.FrameLayout.LayoutParams(app.util.DimensionUtils.dpToPx(28), app.util.DimensionUtils.dpToPx(28)));
            view.setOnLongClickListener(v -> getWidgetBinding().layoutWidgetsPage.performLongClick());
            view.setMinimumHeight(info.minHeight);
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            new app.launcher.tasks.DispatchRunnable(this, 17, view).run();
        }
    }

    public static void restoreTopBlur(LauncherHomePage page) {
        page.getMainBinding().topBlurLayer.setAlpha(1.0f);
        page.getMainBinding().topBlurLayer.setVisibility(page.keepTopBlurLayer ? View.VISIBLE : View.GONE);
    }

    // ---- search ---------------------------------------------------------------------------

    public final void showSearch() {
        getMainBinding().searchLayout.setVisibility(View.VISIBLE);
        View input = getMainBinding().searchLayout.findViewById(SEARCH_INPUT_ID);
        if (input != null) {
            if (!searchWired) {
                // The first time: typing in the field feeds the search (DispatchRunnable default).
                searchWired = true;
                new app.tasks.DispatchRunnable(this, input, getMainBinding().searchLayout.findViewById(R.id.search_clear_icon), -1).run();
            }
            input.requestFocus();
            showKeyboard(input);
        }
    }

    private boolean searchWired;

    public final void hideSearch() {
        View input = getMainBinding().searchLayout.findViewById(SEARCH_INPUT_ID);
        if (input != null) {
            input.clearFocus();
            hideKeyboard(input);
        }
        getMainBinding().searchLayout.setVisibility(View.GONE);
        getMainBinding().topBlurLayer.setVisibility(View.GONE);
    }

    /** Id of the text field inside the pull-down search layout. */
    public static final int SEARCH_INPUT_ID = R.id.search_input;

    /** A downward swipe on the home pages opens the search. */
    @Override
    public void onSwipeDown() {
        if (!editMode && !folderOpen) {
            new app.home.HomeClickListener(this, 6).onClick(getMainBinding().searchLayout);
        }
    }

    /** Web suggestions for a query, from the suggestion provider. */
    public static Observable<SuggestionsResult> search(LauncherHomePage page, String query) {
        if (page.suggestionProvider == null) {
            page.suggestionProvider = new DuckDuckGoProvider();
        }
        return page.suggestionProvider.query(query).toObservable();
    }

    /** Opens a web search for the text in the default browser. */
    public final void openWebSearch(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?q=" + Uri.encode(text)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(className, "openWebSearch: no browser");
        }
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- recent apps (usage stats) --------------------------------------------------------

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Fills recentApps with the launcher items of the apps used most recently in the last day,
     * and shows them in the recycler found in the container.
     */
    public static void loadRecentApps(LauncherHomePage page, ViewGroup container, boolean animate) {
        ArrayList<LauncherItem> recent = new ArrayList<>();
        UsageStatsManager usm = (UsageStatsManager) page.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm != null) {
            long now = System.currentTimeMillis();
            List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 86_400_000L, now);
            if (stats != null) {
                Collections.sort(stats, (a, b) -> Long.compare(b.getLastTimeUsed(), a.getLastTimeUsed()));
                for (UsageStats stat : stats) {
                    for (LauncherItem item : page.appList) {
                        if (stat.getPackageName().equals(item.getPackageName()) && !recent.contains(item)) {
                            recent.add(item);
                        }
                    }
                    if (recent.size() >= 4) {
                        break;
                    }
                }
            }
        }
        page.recentApps = recent;
        if (container != null && !hasUsageAccess(page)) {
            // Without usage access a tap on the suggestions row asks for it.
            View row = container.findViewById(RECENT_LIST_ID);
            if (row != null) {
                row.setOnClickListener(new app.home.UsageAccessClickListener(page, container, animate));
                // A RecyclerView does not click on a tap of its own: the finger lifted on the row clicks it.
                row.setOnTouchListener((v, e) -> e.getActionMasked() != android.view.MotionEvent.ACTION_UP || v.performClick());
            }
        }
        if (container != null) {
            RecyclerView list = container.findViewById(RECENT_LIST_ID);
            if (list == null) {
                // The widgets page's "used apps" card.
                list = container.findViewById(R.id.used_apps_recycler);
            }
            if (list != null) {
                new app.launcher.tasks.DispatchRunnable(list, 19, page).run();
                if (page.recentAdapter != null && page.recentAdapter.differ != null) {
                    page.recentAdapter.differ.submitList(new ArrayList<>(recent));
                }
                if (animate) {
                    list.setAlpha(0f);
                    list.animate().alpha(1f).setDuration(200).start();
                }
            }
        }
    }

    /** Id of the recent-apps list inside the search layout and the widgets page. */
    public static final int RECENT_LIST_ID = R.id.home_recent_list;

    // ---- loading screen -------------------------------------------------------------------

    public final void setLoadingVisible(boolean visible) {
        if (loadingScreenBinding != null) {
            loadingScreenBinding.layoutLoadingScreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void onFirstLoad() {
        isHomeLoaded = true;
        setLoadingVisible(false);
    }

    // ---- package events -------------------------------------------------------------------

    /** Deletes the items of a package that is no longer installed (folders keep their others). */
    public final void removePackage(String packageName) {
        for (LauncherItem item : allItems) {
            if (item.getItemType() != 2 && packageName.equals(item.getPackageName())) {
                getViewModel().deleteItem(item.getId());
            }
        }
    }

    /**
     * A changed package: its icon is cached again and a new launchable activity stored
     * (AppUtils.createAppItem); the label is updated where the user kept the default title. A
     * package with no launchable activity left is removed.
     */
    public final void updatePackage(String packageName, com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle user) {
        LauncherItem fresh = AppUtils.INSTANCE.createAppItem(this, packageName, user, getViewModel(), false);
        if (fresh == null) {
            removePackage(packageName);
            return;
        }
        for (LauncherItem item : allItems) {
            if (fresh.getId().equals(item.getId())) {
                if (item.getTitle() == null || item.getTitle().equals(item.getDefault_title())) {
                    item.setTitle(fresh.getTitle());
                }
                item.setDefault_title(fresh.getDefault_title());
                getViewModel().updateItem(item);
            }
        }
        refreshPages();
    }

    /**
     * An added app is appended after the last item (AppUtils.createAppItem -> AppendItemToScreen),
     * a changed one gets its new label, a removed one leaves the database; a forced reload (work
     * profile) loads all apps again.
     */
    private final class PackageEventsObserver implements EventRelay.EventsObserver<Event> {
        private boolean pending;

        @Override
        public void accept(Event event) {
            if (event instanceof AppAddEvent) {
                AppAddEvent add = (AppAddEvent) event;
                handler.post(() -> AppUtils.INSTANCE.createAppItem(LauncherHomePage.this, add.getPackageName(), add.getUserHandle(), getViewModel(), true));
            } else if (event instanceof AppChangeEvent) {
                AppChangeEvent change = (AppChangeEvent) event;
                handler.post(() -> updatePackage(change.getPackageName(), change.getUserHandle()));
            } else if (event instanceof AppRemoveEvent) {
                String pkg = ((AppRemoveEvent) event).getPackageName();
                handler.post(() -> removePackage(pkg));
            } else if (event instanceof ForceReloadEvent) {
                pending = true;
            }
        }

        @Override
        public void complete() {
            if (pending) {
                pending = false;
                handler.post(LauncherHomePage.this::reloadApps);
            }
        }

        @Override
        public void clear() {
            pending = false;
        }
    }
}
