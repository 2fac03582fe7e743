/*
 * Runs one of several home-screen jobs for a LauncherHomePage, picked by the int given at
 * construction. The jobs are: attaching the app-library grid, inflating and binding three layouts,
 * hooking search listeners, or rebuilding the category and A–Z app data. An instance is both a
 * no-argument function (invoke) and a Runnable, so it can be posted through
 * KotlinUtilsKt.runOnMainThread. The data cases share state through the page: case 4 refills the
 * item lists inside pendingItems from appList, replaces appGridAdapter, then posts a case 0
 * instance that attaches that adapter and submits the non-empty categories. The three binding
 * cases return a new binding, or throw a NullPointerException naming the first required child that
 * could not be found.
 */
package app.home;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentGridLayoutManager;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator.MyCircleIndicator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsertableRelativeLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableLinearLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableScrollLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SwipeSearchContainer;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.KotlinUtilsKt;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.woxthebox.draglistview.PagesContainerView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.binding.FastScrollBinding;
import app.binding.HomeSettingsLayoutBinding;
import app.binding.LauncherHomeBinding;
import app.launcher.items.CategoryAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import comparators.ItemComparator;
import tasks.PopulateTask;

public final class FolderPresenter extends Lambda implements Function0, Runnable {
    /**
     * Selects the branch of invoke: 0 to 4 pick their own cases, and any other value, negative
     * ones included, falls to the default case, which builds a HomeSettingsLayoutBinding.
     */
    public final int caseIndex;
    /**
     * Page whose bindings, adapters and lists every case reads or writes. A posted instance holds
     * this reference, so the page stays reachable until the task has run.
     */
    public final LauncherHomePage homePage;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, matching the argument-less invoke of
     * Function0.
     */
    public FolderPresenter(LauncherHomePage launcherHomePage, int i) {
        super(0);
        this.caseIndex = i;
        this.homePage = launcherHomePage;
    }

    /**
     * Returns Unit for cases 0, 3 and 4, and a freshly built view binding for case 1, case 2 and
     * the default case, so a caller that wants the binding must cast the Object it gets back.
     */
    @Override
    public final Object invoke() {
        // Resource ids reported when a required child view is missing
        int missingId = 2131362216;
        // Starts as the id of the blur view looked up in case 2 and in the default case, so a
        // failed blur lookup reports that id; it is then moved to each following child's id before
        // that child's lookup.
        int fallbackId = 2131361954;
        Unit unit = Unit.INSTANCE;
        final LauncherHomePage launcherHomePage = this.homePage;
        switch (this.caseIndex) {
            case 0: {
                int i = LauncherHomePage.lastPosition;
                // Attaches whatever appGridAdapter holds when this runs; case 4 assigns a new
                // CategoryAdapter just before posting this case, so the grid gets that adapter
                // rather than an earlier one.
                launcherHomePage.getLibraryBinding().innerList.setAdapter(launcherHomePage.appGridAdapter);
                Activity activity = launcherHomePage.getHostActivity();
                // The column count is read from the saved app-library preference on every run, so
                // a changed setting takes effect the next time this case runs.
                int columnCount = Preferences.INSTANCE.getAppLibColumnCount(launcherHomePage);
                WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(activity, columnCount, 1);
                launcherHomePage.getLibraryBinding().innerList.setLayoutManager(wrapContentGridLayoutManager);
                // pendingItems is the same category list whose item lists case 4 refills; while it
                // is null nothing is submitted and the adapter just set stays without data.
                List<CategoryItem> list = launcherHomePage.pendingItems;
                if (list != null) {
                    CategoryAdapter categoryAdapter = launcherHomePage.appGridAdapter;
                    if (categoryAdapter != null) {
                        AsyncListDiffer<CategoryItem> differ = categoryAdapter.differ;
                        if (differ != null) {
                            // Submitting null first clears the differ's current list at once, so
                            // the submit below is treated as a whole new list rather than diffed
                            // against the old items.
                            differ.submitList(null);
                        }
                    }
                    CategoryAdapter categoryAdapter2 = launcherHomePage.appGridAdapter;
                    if (categoryAdapter2 != null) {
                        AsyncListDiffer<CategoryItem> differ2 = categoryAdapter2.differ;
                        if (differ2 != null) {
                            // Only categories that ended up with at least one item are shown; e.g.
                            // of three categories holding 4, 0 and 2 apps, two are submitted, in
                            // their original order.
                            Iterable iterable = (Iterable) list;
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : iterable) {
                                if (!((CategoryItem) obj).getItems().isEmpty()) {
                                    arrayList.add(obj);
                                }
                            }
                            // A fresh ArrayList is submitted each time, so AsyncListDiffer never
                            // skips it as the same list instance it already holds.
                            differ2.submitList(arrayList);
                        }
                    }
                }
                break;
            }
            case 1: {
                // Inflated without a parent and without attaching, so the caller owns the returned
                // root and must add it to a view tree itself.
                View view = launcherHomePage.getLayoutInflater().inflate(2131558435, null, false);
                // Before each lookup missingChildId is set to the id about to be searched, so when
                // a lookup returns null the throw at the end names that child; e.g. if the first
                // twelve views exist and the thirteenth is absent, the message names 2131362494.
                int missingChildId = 2131361920;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361920);
                if (relativeLayout != null) {
                    missingChildId = 2131361950;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361950);
                    if (frameLayout != null) {
                        missingChildId = 2131362123;
                        SquareFrameLayout squareFrameLayout = (SquareFrameLayout) ViewBindings.findChildViewById(view, 2131362123);
                        if (squareFrameLayout != null) {
                            missingChildId = 2131362124;
                            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362124);
                            if (cardView != null) {
                                missingChildId = 2131362121;
                                RelativeLayout innerRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362121);
                                if (innerRelativeLayout != null) {
                                    missingChildId = 2131362122;
                                    PagesContainerView pagesContainerView = (PagesContainerView) ViewBindings.findChildViewById(view, 2131362122);
                                    if (pagesContainerView != null) {
                                        missingChildId = 2131362125;
                                        BlissInput blissInput = (BlissInput) ViewBindings.findChildViewById(view, 2131362125);
                                        if (blissInput != null) {
                                            missingChildId = 2131362126;
                                            FrameLayout inputFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362126);
                                            if (inputFrameLayout != null) {
                                                missingChildId = 2131362178;
                                                MyCircleIndicator circleIndicator = (MyCircleIndicator) ViewBindings.findChildViewById(view,
                                                        2131362178);
                                                if (circleIndicator != null) {
                                                    missingChildId = 2131362194;
                                                    MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                            2131362194);
                                                    if (textView != null) {
                                                        missingChildId = 2131362364;
                                                        MaterialCardView secondCardView = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                2131362364);
                                                        if (secondCardView != null) {
                                                            missingChildId = 2131362365;
                                                            PagesContainerView secondPagesContainerView = (PagesContainerView) ViewBindings.findChildViewById(view,
                                                                    2131362365);
                                                            if (secondPagesContainerView != null) {
                                                                missingChildId = 2131362494;
                                                                SwipeSearchContainer swipeSearchContainer = (SwipeSearchContainer) ViewBindings.findChildViewById(view,
                                                                        2131362494);
                                                                if (swipeSearchContainer != null) {
                                                                    missingChildId = 2131362549;
                                                                    FrameLayout lowerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                            2131362549);
                                                                    if (lowerFrameLayout != null) {
                                                                        missingChildId = 2131362624;
                                                                        MyCircleIndicator secondCircleIndicator = (MyCircleIndicator) ViewBindings.findChildViewById(view,
                                                                                2131362624);
                                                                        if (secondCircleIndicator != null) {
                                                                            // The inflated root itself is cast here; a layout
                                                                            // whose root is another type fails with
                                                                            // ClassCastException instead of the missing-view
                                                                            // message. The root is passed twice, as the
                                                                            // binding's root and as its last view.
                                                                            InsertableRelativeLayout root = (InsertableRelativeLayout) view;
                                                                            return new LauncherHomeBinding(root, relativeLayout, frameLayout,
                                                                                    squareFrameLayout, cardView, innerRelativeLayout, pagesContainerView, blissInput,
                                                                                    inputFrameLayout, circleIndicator, textView, secondCardView, secondPagesContainerView,
                                                                                    swipeSearchContainer, lowerFrameLayout, secondCircleIndicator, root);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null; getResourceName turns the
                // tracked id into its resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingChildId));
                throw new NullPointerException(message);
            }
            case 2: {
                // Inflated detached as in case 1; the binding is built only after every required
                // child below is found.
                View view = launcherHomePage.getLayoutInflater().inflate(2131558444, null, false);
                // missingChildId tracks the first four lookups; when one fails, its else branch
                // copies the value into missingId, which is the variable the throw reads.
                int missingChildId = 2131361931;
                IndexFastScrollRecyclerView fastScrollRecyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, 2131361931);
                if (fastScrollRecyclerView != null) {
                    missingChildId = 2131361922;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361922);
                    if (frameLayout != null) {
                        missingChildId = 2131361923;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361923);
                        if (recyclerView != null) {
                            missingChildId = 2131361948;
                            View childView = ViewBindings.findChildViewById(view, 2131361948);
                            if (childView != null) {
                                // No id is stored before this lookup because fallbackId already
                                // starts at 2131361954, this same id, so a missing blur view is
                                // reported through its else branch unchanged.
                                BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, 2131361954);
                                if (blurView != null) {
                                    // From the text view to the content frame, fallbackId holds
                                    // the id being searched and each else branch copies it into
                                    // missingId.
                                    fallbackId = 2131362006;
                                    MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362006);
                                    if (textView != null) {
                                        fallbackId = 2131362140;
                                        if ((ClassicsHeader) ViewBindings.findChildViewById(view, 2131362140) != null) {
                                            fallbackId = 2131362198;
                                            FrameLayout contentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362198);
                                            if (contentFrameLayout != null) {
                                                // The root is cast only after its earlier children
                                                // are found and is passed twice to the binding, as
                                                // root and as a view field.
                                                InsettableFrameLayout root = (InsettableFrameLayout) view;
                                                // From here the failure id comes from missingId
                                                // directly, whose starting value is this lookup's
                                                // id; these nested ifs have no else, so a failed
                                                // lookup drops to the throw with missingId already
                                                // naming it.
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362216);
                                                if (relativeLayout != null) {
                                                    missingId = 2131362327;
                                                    RelativeLayout secondRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                            2131362327);
                                                    if (secondRelativeLayout != null) {
                                                        missingId = 2131362393;
                                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                                                                2131362393);
                                                        if (refreshLayout != null) {
                                                            missingId = 2131362426;
                                                            BlissInput blissInput = (BlissInput) ViewBindings.findChildViewById(view,
                                                                    2131362426);
                                                            if (blissInput != null) {
                                                                missingId = 2131362419;
                                                                RelativeLayout thirdRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                        2131362419);
                                                                if (thirdRelativeLayout != null) {
                                                                    missingId = 2131362598;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362598) != null) {
                                                                        missingId = 2131362599;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362599) != null) {
                                                                            // Returned as invoke's result; the caller gets the
                                                                            // detached root through this binding.
                                                                            return new FastScrollBinding(root, fastScrollRecyclerView, frameLayout, recyclerView,
                                                                                    childView, blurView, textView, contentFrameLayout, root,
                                                                                    relativeLayout, secondRelativeLayout, refreshLayout, blissInput,
                                                                                    thirdRelativeLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                missingId = fallbackId;
                                            }
                                        } else {
                                            missingId = fallbackId;
                                        }
                                    } else {
                                        missingId = fallbackId;
                                    }
                                } else {
                                    missingId = fallbackId;
                                }
                            } else {
                                missingId = missingChildId;
                            }
                        } else {
                            // Each else copies the id set before the failed lookup into missingId;
                            // e.g. if the RecyclerView at 2131361923 is absent, missingChildId
                            // already holds that id and it is the one reported.
                            missingId = missingChildId;
                        }
                    } else {
                        missingId = missingChildId;
                    }
                } else {
                    missingId = missingChildId;
                }
                // Reached only after a failed lookup; missingId names the first child that could
                // not be found.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 3: {
                // Hooks focus, IME-action and click handlers on the main search field and a click
                // handler on overlayContainer. Each setOn call replaces the earlier listener, so
                // running this case again does not stack handlers.
                launcherHomePage.getMainBinding().searchInput.setOnFocusChangeListener(new HomeFocusListener(launcherHomePage, 0));
                launcherHomePage.getMainBinding().searchInput.setOnEditorActionListener(new EditorActionListener(launcherHomePage, 0));
                launcherHomePage.getMainBinding().searchInput.setOnClickListener(new HomeClickListener(launcherHomePage, 7));
                launcherHomePage.getMainBinding().overlayContainer.setOnClickListener(new HomeClickListener(launcherHomePage, 8));
                break;
            }
            case 4: {
                // Does nothing when pendingItems is null; otherwise each step below changes the
                // CategoryItem objects inside that same list, which case 0 later reads and
                // filters.
                List<CategoryItem> categories = launcherHomePage.pendingItems;
                if (categories != null) {
                    List<LauncherItem> apps = launcherHomePage.appList;
                    // Each category's items are replaced by the apps in appList that share its
                    // category id, so an app whose id matches no category appears in none; e.g.
                    // apps with ids 3, 3 and 5 give category 3 two items and category 5 one.
                    for (CategoryItem categoryItem : categories) {
                        Iterable iterable = (Iterable) apps;
                        ArrayList categoryApps = new ArrayList();
                        for (Object obj : iterable) {
                            if (((LauncherItem) obj).getCategoryId() == categoryItem.getCategoryId()) {
                                categoryApps.add(obj);
                            }
                        }
                        // Clearing before adding keeps repeated runs from piling duplicate apps
                        // into a category.
                        categoryItem.getItems().clear();
                        categoryItem.getItems().addAll(categoryApps);
                        Log.d(launcherHomePage.className,
                                "updateCategoryData: ct:" + categoryItem.getCategoryName() + " it:" + categoryItem.getItems()
                                + " currentAppList:" + apps + " ");
                    }
                    // After the refill, the first category also gets recentApps appended, so its
                    // list is its matched apps followed by the recent ones; an empty category list
                    // skips this.
                    if (!categories.isEmpty()) {
                        categories.get(0).getItems().addAll(launcherHomePage.recentApps);
                    }
                    // With at least two categories, the second one gets the apps first installed
                    // in the last 30 days added after its matched apps.
                    if (categories.size() > 1) {
                        ArrayList<LauncherItem> newlyInstalled = categories.get(1).getItems();
                        Intrinsics.checkNotNullParameter(apps, "launcherItems");
                        // The cutoff is now minus 30 calendar days in the default time zone; an
                        // app first installed 10 days ago has a later install time and qualifies,
                        // while one installed 45 days ago does not.
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, -30);
                        long timeInMillis = calendar.getTimeInMillis();
                        ArrayList<LauncherItem> recentInstalls = new ArrayList<>();
                        for (LauncherItem app : apps) {
                            String packageName = app.getPackageName();
                            // Apps with a null or empty package name are skipped even when their
                            // install time is recent.
                            if (packageName != null && packageName.length() != 0
                                    && app.getFirstInstallTime() > timeInMillis) {
                                recentInstalls.add(app);
                            }
                        }
                        // sortedWith returns a new list ordered by InstallTimeComparator, and that
                        // copy is what gets appended; recentInstalls itself stays in appList
                        // order.
                        newlyInstalled.addAll((Collection) CollectionsKt.sortedWith(recentInstalls, new InstallTimeComparator()));
                    }
                    String tag = launcherHomePage.className;
                    StringBuilder sb = new StringBuilder("updateCategoryData updateAllAppRecyclerData: :");
                    sb.append(launcherHomePage.recentApps.isEmpty());
                    sb.append("  cid:");
                    sb.append(categories.get(0).getCategoryId());
                    sb.append("  cid:");
                    sb.append(categories.get(0).getCategoryName());
                    Log.d(tag, sb.toString());
                    // Will hold letter headers and apps together for the A–Z list; the raw type
                    // lets both kinds of item share one list.
                    ArrayList sectionedList = new ArrayList();
                    Iterable appIterable = (Iterable) apps;
                    ArrayList<LauncherItem> appItems = new ArrayList<>();
                    for (Object obj : appIterable) {
                        // Items of type 2 are left out of the A–Z list; the rest, in appList
                        // order, are used both for the headers and as entries.
                        if (((LauncherItem) obj).getItemType() != 2) {
                            appItems.add((LauncherItem) obj);
                        }
                    }
                    // One header item per first letter, then the apps themselves
                    for (LauncherItem item : appItems) {
                        // First character of the title, upper-cased with Locale.ROOT so headers do
                        // not vary with the device language; e.g. "maps" and "Mail" both give "M".
                        // An empty title makes substring throw StringIndexOutOfBoundsException and
                        // stops the whole case.
                        String initial = String.valueOf(item.getTitle()).substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(initial, "substring(...)");
                        String upperInitial = initial.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperInitial, "toUpperCase(...)");
                        String keyInitial = String.valueOf(item.getTitle()).substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(keyInitial, "substring(...)");
                        String upperKeyInitial = keyInitial.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperKeyInitial, "toUpperCase(...)");
                        // Built only as a probe for contains, which compares through
                        // LauncherItem.equals; a header is added only when no equal one is already
                        // in the list.
                        LauncherItem headerItem = newHeader(upperInitial, upperKeyInitial);
                        if (!sectionedList.contains(headerItem)) {
                            String titleInitial = String.valueOf(item.getTitle()).substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(titleInitial, "substring(...)");
                            String upperTitleInitial = titleInitial.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperTitleInitial, "toUpperCase(...)");
                            String sectionInitial = String.valueOf(item.getTitle()).substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(sectionInitial, "substring(...)");
                            String upperSectionInitial = sectionInitial.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperSectionInitial, "toUpperCase(...)");
                            // The stored header gets the same id and title values as the probe, so
                            // later probes for the same letter compare against it.
                            sectionedList.add(newHeader(upperTitleInitial, upperSectionInitial));
                        }
                    }
                    // Headers are added ahead of the apps, but the final order comes only from
                    // ItemComparator(8).
                    sectionedList.addAll(appItems);
                    // Headers and apps are sorted together in place; the same list instance then
                    // goes to both PopulateTask and the search watcher.
                    Collections.sort(sectionedList, new ItemComparator(8));
                    // Handed to PopulateTask with the sorted list and posted through
                    // runOnMainThread, so it runs on the main thread rather than wherever this
                    // case runs.
                    KotlinUtilsKt.runOnMainThread(new PopulateTask(launcherHomePage, 7, sectionedList));
                    // The IME-action handler of the library search field is replaced outright;
                    // only its text watcher needs the tag handling below.
                    launcherHomePage.getLibraryBinding().searchInput.setOnEditorActionListener(new EditorActionListener(launcherHomePage, 1));
                    TextView textView = launcherHomePage.getLibraryBinding().searchInput;
                    Intrinsics.checkNotNullExpressionValue(textView, "searchInput");
                    // addTextChangedListener adds rather than replaces, so the watcher from the
                    // previous run, kept in the field's tag, is removed first.
                    Object previousWatcher = textView.getTag();
                    // instanceof also covers the first run, when the tag is null or holds
                    // something else, in which case nothing is removed.
                    if (previousWatcher instanceof SearchTextWatcher) {
                        textView.removeTextChangedListener((SearchTextWatcher) previousWatcher);
                    }
                    // The new watcher keeps a reference to this run's sectionedList.
                    SearchTextWatcher searchWatcher = new SearchTextWatcher(launcherHomePage, 0, sectionedList);
                    textView.addTextChangedListener(searchWatcher);
                    // Kept in the tag so the next run of this case can find and remove this
                    // watcher.
                    textView.setTag(searchWatcher);
                    try {
                        LauncherHomeCallbacks callbacks = new LauncherHomeCallbacks(launcherHomePage, 0);
                        // The adapter must be stored on the page before the case 0 task is posted,
                        // since that task reads appGridAdapter when it runs.
                        launcherHomePage.appGridAdapter = new CategoryAdapter(callbacks);
                        KotlinUtilsKt.runOnMainThread(new FolderPresenter(launcherHomePage, 0));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Inflated detached as in the other binding cases; the binding is built only when
                // every required child below is found.
                View view = launcherHomePage.getLayoutInflater().inflate(2131558574, null, false);
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361890);
                if (button != null) {
                    // As in case 2, fallbackId already equals this lookup's id, so a missing blur
                    // view is reported without a new assignment.
                    BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, 2131361954);
                    if (blurView != null) {
                        fallbackId = 2131362073;
                        MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362073);
                        if (secondButton != null) {
                            fallbackId = 2131362096;
                            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362096);
                            if (thirdButton != null) {
                                // From here the report uses missingId, whose starting value equals
                                // this lookup's id, so a missing layout here needs no assignment
                                // before it.
                                InsettableLinearLayout insettableLayout = (InsettableLinearLayout) ViewBindings.findChildViewById(view, 2131362216);
                                if (insettableLayout != null) {
                                    // The root is cast only after the earlier children are found
                                    // and is passed twice, as the binding's root and as a view
                                    // field.
                                    InsettableFrameLayout root = (InsettableFrameLayout) view;
                                    missingId = 2131362269;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362269) != null) {
                                        missingId = 2131362275;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362275) != null) {
                                            missingId = 2131362437;
                                            View childView = ViewBindings.findChildViewById(view, 2131362437);
                                            if (childView != null) {
                                                missingId = 2131362550;
                                                BlurView secondBlurView = (BlurView) ViewBindings.findChildViewById(view, 2131362550);
                                                if (secondBlurView != null) {
                                                    missingId = 2131362644;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362644);
                                                    if (linearLayout != null) {
                                                        missingId = 2131362653;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362653) != null) {
                                                            missingId = 2131362654;
                                                            if ((SeekBar) ViewBindings.findChildViewById(view, 2131362654) != null) {
                                                                missingId = 2131362660;
                                                                InsettableScrollLayout scrollLayout = (InsettableScrollLayout) ViewBindings.findChildViewById(view,
                                                                        2131362660);
                                                                if (scrollLayout != null) {
                                                                    // Returned as invoke's result; the caller gets the
                                                                    // detached root through this binding.
                                                                    return new HomeSettingsLayoutBinding(root, button, blurView,
                                                                            secondButton, thirdButton, insettableLayout, root,
                                                                            childView, secondBlurView, linearLayout, scrollLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingId = fallbackId;
                            }
                        } else {
                            missingId = fallbackId;
                        }
                    } else {
                        missingId = fallbackId;
                    }
                } else {
                    // The first lookup has no variable set before it, so its id is written here
                    // directly.
                    missingId = 2131361890;
                }
                // Reached only after a failed lookup; missingId names the first child that could
                // not be found.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
        // Only cases 0, 3 and 4 reach this; the binding cases either return their binding or
        // throw.
        return unit;
    }

    /** Runs the case on the thread that posts it (KotlinUtilsKt.runOnMainThread). */
    @Override
    public final void run() {
        // The value invoke returns is dropped, so an instance for a binding case run this way
        // builds the binding and then discards it.
        invoke();
    }

    /** A letter header of the A–Z list: id and title are the letter, item type 1, all else default. */
    private static LauncherItem newHeader(String id, String title) {
        // Two headers made from the same letter carry equal id and title values, which is what the
        // contains check in case 4 compares through equals.
        LauncherItem header = new LauncherItem();
        header.setId(id);
        header.setItemType(1);
        header.setTitle(title);
        return header;
    }
}
