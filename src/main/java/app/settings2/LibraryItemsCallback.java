/*
 * Single-argument callback with three bodies for the app library screen, chosen by the selector.
 * Selector 0 receives the launcher item list, keeps plain apps, sorts them and submits them to the
 * screen's list adapter, creating that adapter on first use with a selector-2 instance of this
 * class as its item click handler. Selector 1 receives categories and stores those with id -1 or
 * above on the screen. Selector 2 handles a tapped item: on the app library screen type it opens a
 * bottom sheet for picking the item's category from the stored categories, and otherwise it opens
 * ChangeAppScreen for the item.
 */
package app.settings2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.adapters.AppListAdapter;
import app.launcher.adapters.CategoryAdapter;
import app.databinding.CategoryChooseBottomLayoutBinding;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import app.lambdas.DispatchLambda;
import app.launcher.items.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import comparators.ItemComparator;
import app.iconpack.BottomSheetExpandListener;
import app.iconpack.ViewUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class LibraryItemsCallback extends Lambda implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int $arity;
    public final AppLibraryScreen this$0;

    public LibraryItemsCallback(AppLibraryScreen appLibraryScreen, int i) {
        super(1);
        this.$arity = i;
        this.this$0 = appLibraryScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppLibraryScreen appLibraryScreen = this.this$0;
        switch (this.$arity) {
            case 0:
                List list = (List) obj;
                // A null list throws here rather than later in the loop.
                Intrinsics.checkNotNull(list);
                // An empty list changes nothing: the adapter keeps its previous contents and
                // onListUpdated is not called.
                if (!list.isEmpty()) {
                    // only plain app entries go to the list
                    ArrayList apps = new ArrayList();
                    for (Object item : list) {
                        if (((LauncherItem) item).getItemType() == 0) {
                            apps.add(item);
                        }
                    }
                    // sortedWith returns a new list, leaving the received list in its original
                    // order.
                    List sortWith = CollectionsKt.sortedWith(apps, new ItemComparator(10));
                    appLibraryScreen.getClass();
                    // The adapter is created only once and then reused, so later updates go
                    // through its differ.
                    if (appLibraryScreen.categoryAdapter == null) {
                        appLibraryScreen.categoryAdapter = new AppListAdapter(appLibraryScreen.screenType, LauncherItemCallback.instance, new LibraryItemsCallback(appLibraryScreen, 2));
                        appLibraryScreen.getBinding().appList.setAdapter(appLibraryScreen.categoryAdapter);
                    }
                    AppListAdapter appListAdapter = appLibraryScreen.categoryAdapter;
                    if (appListAdapter != null) {
                        AsyncListDiffer differ = appListAdapter.differ;
                        // The differ works out the changes against the previous list off the main
                        // thread and then applies them to the RecyclerView.
                        if (differ != null) {
                            differ.submitList(sortWith);
                        }
                    }
                    // Runs once submitList returns, which can be before the differ has applied the
                    // new list.
                    appLibraryScreen.onListUpdated();
                }
                return unit;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                ArrayList categories = new ArrayList();
                for (Object item : list2) {
                    // Ids below -1 are dropped and -1 itself is kept, so ids -2, -1 and 3 leave -1
                    // and 3.
                    if (((CategoryItem) item).getCategoryId() >= -1) {
                        categories.add(item);
                    }
                }
                // Replaces the stored list read later when the category bottom sheet opens;
                // nothing is redrawn here.
                appLibraryScreen.items = categories;
                return unit;
            default:
                LauncherItem launcherItem = (LauncherItem) obj;
                Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
                // The tapped item is stored on the screen first, so both the bottom sheet and the
                // intent read it from there.
                appLibraryScreen.selectedItem = launcherItem;
                String str = appLibraryScreen.screenType;
                ScreenType[] screenTypes = ScreenType.values();
                if (Intrinsics.areEqual(str, "APP_LIBRARY")) {
                    // The sheet's layout is inflated without a parent and bound by hand: each
                    // required child is looked up in turn, with i tracking the id currently
                    // sought.
                    View inflate = appLibraryScreen.getLayoutInflater().inflate(R.layout.category_choose_bottom_layout, null, false);
                    int i = R.id.categoryList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.categoryList);
                    if (recyclerView != null) {
                        i = R.id.defaultCategoryView;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.defaultCategoryView);
                        if (materialTextView != null) {
                            i = R.id.resetView;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.resetView);
                            if (materialTextView2 != null) {
                                i = R.id.sep2;
                                MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.sep2);
                                if (materialDivider != null) {
                                    i = R.id.txtTitle;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                    if (materialTextView3 != null) {
                                        CategoryChooseBottomLayoutBinding binding = new CategoryChooseBottomLayoutBinding((ConstraintLayout) inflate, recyclerView, materialTextView, materialTextView2);

                                        BottomSheetDialog dialog = new BottomSheetDialog(appLibraryScreen);
                                        dialog.setContentView(inflate);
                                        // Back and taps outside the sheet both close it.
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        // Category clicks go to a DispatchLambda holding the
                                        // screen and the sheet binding.
                                        CategoryAdapter categoryAdapter = new CategoryAdapter(appLibraryScreen.selectedItem, false, new DispatchLambda(appLibraryScreen, 20, binding));
                                        recyclerView.setAdapter(categoryAdapter);
                                        List list3 = appLibraryScreen.items;
                                        // The list comes from the selector-1 branch; whatever the
                                        // field holds at this moment is submitted as is.
                                        categoryAdapter.differ.submitList(list3);
                                        LauncherItem launcherItem2 = appLibraryScreen.selectedItem;
                                        // A null selected item gives null on both sides, which
                                        // compare equal and hide the default-category option.
                                        Integer valueOf = launcherItem2 != null ? Integer.valueOf(launcherItem2.getDefaultCategoryId()) : null;
                                        LauncherItem launcherItem3 = appLibraryScreen.selectedItem;
                                        // hidden while the item already sits in its default category
                                        materialTextView.setVisibility(Intrinsics.areEqual(valueOf, launcherItem3 != null ? Integer.valueOf(launcherItem3.getCategoryId()) : null) ? View.GONE : View.VISIBLE);
                                        // The default-category view and the reset view get their
                                        // own click handlers; only the reset handler receives the
                                        // dialog.
                                        materialTextView.setOnClickListener(new ItemClickListener(appLibraryScreen, binding, categoryAdapter, 6));
                                        materialTextView2.setOnClickListener(new MultiActionClickListener(appLibraryScreen, 4, dialog));
                                        ArrayList arrayList = ViewUtils.animators;
                                        // The show listener is attached before show so it runs
                                        // when the sheet first appears.
                                        dialog.setOnShowListener(new BottomSheetExpandListener());
                                        dialog.show();
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the five lookups returns null; the message names
                    // the id being sought at that point.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // Any other screen type opens ChangeAppScreen, passing the item as a Serializable
                // extra under APP_DATA and the current screen type under SCREEN_TYPE.
                Intent intent = new Intent(appLibraryScreen.activityOrThrow(), ChangeAppScreen.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("APP_DATA", appLibraryScreen.selectedItem);
                intent.putExtra("SCREEN_TYPE", appLibraryScreen.screenType);
                intent.putExtras(bundle);
                appLibraryScreen.startActivity(intent);
                return unit;
        }
    }
}
