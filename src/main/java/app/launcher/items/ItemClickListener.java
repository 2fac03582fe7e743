/*
 * Handles taps for many lists and screens through one click listener whose integer type picks a
 * branch in onClick. Each branch casts the three stored objects to the types it expects, so a
 * listener built with objects that don't match its type fails with a ClassCastException when
 * tapped, not when constructed. Several branches hand the tapped item to an adapter callback or to
 * the home page's launch routine. Others update category selection, insert a category, remove a
 * widget, bind a widget or apply a wallpaper. The listener keeps no state beyond its four final
 * fields.
 */
package app.launcher.items;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.CategoryChooseBottomLayoutBinding;
import app.databinding.DialogFilterAppsBinding;
import app.fastscroll.IconAdapter;
import app.home.CategoryViewModel;
import app.home.DragItemAdapter;
import app.home.HomeCallbacks;
import app.home.InsertCategoryItem;
import app.home.LauncherHomeCallbacks;
import app.setup.DocViewHolder;
import app.widgets.WidgetViewModel;
import app.launcher.adapters.AppItemViewHolder;
import app.launcher.adapters.AppListAdapter;
import app.launcher.adapters.CategoryAdapter;
import app.launcher.adapters.CategoryViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.launcher.tasks.DispatchRunnable;
import app.settings2.WallpaperApplyTask;
import app.widget.host.WidgetHostView;

// Click listener shared by several adapters and screens; type selects the action.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 have their own cases, and any other value, such as the
     * 10 set by the first constructor, takes the default branch.
     */
    public final int type;
    /**
     * The object that carries out a branch, such as an adapter, fragment, screen, activity or
     * widget view, cast separately in each case.
     */
    public final Object target;
    /**
     * Third object of a branch, such as the view holder, view, pager, adapter or dialog the action
     * needs.
     */
    public final Object arg;
    /**
     * Second object of a branch, usually the item being acted on, but a widget list, home page or
     * binding in some cases.
     */
    public final Object value;

    /**
     * Builds the app list row listener. Type 10 has no case of its own, so a tap runs the default
     * branch with these three objects.
     */
    public ItemClickListener(LauncherItem launcherItem, AppItemViewHolder holder, AppListAdapter adapter) {
        this.type = 10;
        this.target = adapter;
        this.arg = holder;
        this.value = launcherItem;
    }

    /**
     * General form. The parameter order is target, value, arg, type, which differs from the field
     * order, and the objects must fit the casts of the chosen case.
     */
    public ItemClickListener(Object target, Object value, Object arg, int type) {
        super();
        this.type = type;
        this.target = target;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object firstArg = this.target;
        Object secondArg = this.value;
        Object thirdArg = this.arg;

        switch (type) {
            case 0: {
                IconAdapter adapter = (IconAdapter) firstArg;
                LauncherItem launcherItem = (LauncherItem) secondArg;
                AdViewHolder holder = (AdViewHolder) thirdArg;
                // The adapter's data field is cast to the action listener; with no listener set,
                // the tap is ignored.
                ItemActionListener listener = (ItemActionListener) adapter.data;
                if (listener != null) {
                    LinearLayout root = (LinearLayout) holder.binding.y;
                    listener.onItemClick(root, launcherItem);
                }
                break;
            }
            case 1: {
                LauncherItemAdapter adapter = (LauncherItemAdapter) firstArg;
                LauncherItem launcherItem = (LauncherItem) secondArg;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) thirdArg;
                HomeCallbacks owner = adapter.owner;
                if (owner != null) {
                    View itemView = holder.itemView;
                    String title = launcherItem.getTitle();
                    // A null or empty title skips the launch, so blank entries do nothing when
                    // tapped.
                    if (title != null && title.length() != 0) {
                        LauncherHomePage homePage = owner.homePage;
                        LauncherHomePage.launchItem(homePage, homePage.requireActivity(), launcherItem, itemView);
                    }
                }
                break;
            }
            case 2: {
                AppWidgetsFragment fragment = (AppWidgetsFragment) firstArg;
                ArrayList widgets = (ArrayList) secondArg;
                ViewPager2 pager = (ViewPager2) thirdArg;
                Intent intent = fragment.widgetIntent;
                // The widget is read from the list at the pager's current page index when tapped,
                // and that same element is used both to build the intent and to bind.
                Intent widgetIntent = AppWidgetsFragment.createWidgetIntent(intent, (AppWidget) widgets.get(pager.getCurrentItem()));
                fragment.bindWidget(widgetIntent, (AppWidget) widgets.get(pager.getCurrentItem()));
                break;
            }
            case 3: {
                IconAdapter adapter = (IconAdapter) firstArg;
                LauncherItem launcherItem = (LauncherItem) secondArg;
                DocViewHolder holder = (DocViewHolder) thirdArg;
                // Unlike case 0, this reads the adapter's data as home-page callbacks and launches
                // the item straight from the home page.
                LauncherHomeCallbacks callbacks = (LauncherHomeCallbacks) adapter.data;
                if (callbacks != null) {
                    LinearLayout root = (LinearLayout) holder.binding.y;
                    LauncherHomePage homePage = callbacks.page;
                    LauncherHomePage.launchItem(homePage, homePage.requireActivity(), launcherItem, root);
                }
                break;
            }
            case 4: {
                DragItemAdapter adapter = (DragItemAdapter) firstArg;
                LauncherItem launcherItem = (LauncherItem) secondArg;
                View itemView = (View) thirdArg;
                // Forwards the item and the tapped view to the adapter's onItemLongPress callback.
                adapter.onItemLongPress.invoke(launcherItem, itemView);
                break;
            }
            case 5: {
                WidgetHostView widgetView = (WidgetHostView) firstArg;
                LauncherHomePage homePage = (LauncherHomePage) secondArg;
                ImageView imageView = (ImageView) thirdArg;
                WidgetItem widgetItem = widgetView.getMWidgetItem();
                // A widget view with no widget item does nothing on tap.
                if (widgetItem != null) {
                    WidgetViewModel viewModel = homePage.getWidgetViewModel();
                    int id = widgetItem.getId();
                    // The delete is launched in the view model's scope (removeWidgetItem) and not awaited. The
                    // home-page follow-up is posted 500 ms later on the image view instead of
                    // waiting for the delete.
                    viewModel.removeWidgetItem(id);
                    imageView.postDelayed(new DispatchRunnable(homePage, 21, widgetView), 500L);
                }
                break;
            }
            case 6: {
                AppLibraryScreen screen = (AppLibraryScreen) firstArg;
                CategoryChooseBottomLayoutBinding binding = (CategoryChooseBottomLayoutBinding) secondArg;
                CategoryAdapter adapter = (CategoryAdapter) thirdArg;
                // Walks every category looking for one whose id equals the selected app's default
                // category id. With no selected item, nothing changes; if several match, the last
                // one stays selected.
                int index = 0;
                for (Object element : screen.items) {
                    int nextIndex = index + 1;
                    // The index goes negative only after passing Integer.MAX_VALUE, which the
                    // Kotlin helper reports as an index overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CategoryItem categoryItem = (CategoryItem) element;
                    LauncherItem selectedItem = screen.selectedItem;
                    if (selectedItem != null && categoryItem.getCategoryId() == selectedItem.getDefaultCategoryId()) {
                        screen.selectedCategory = categoryItem;
                        adapter.selectedCategory = categoryItem;
                        // The old row is notified before the position moves and the new row after,
                        // so both redraw; for example, moving from position 2 to 5 notifies 2,
                        // then 5.
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        adapter.selectedPosition = index;
                        adapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                View btnDefault = (MaterialTextView) binding.btnDefault;
                // The default button is hidden after the loop whether or not any category matched.
                btnDefault.setVisibility(View.GONE);
                break;
            }
            case 7: {
                AppLibraryScreen screen = (AppLibraryScreen) firstArg;
                DialogFilterAppsBinding binding = (DialogFilterAppsBinding) secondArg;
                Dialog dialog = (Dialog) thirdArg;
                // Collects categories whose name exactly equals the trimmed input, case included;
                // for example, input "  Games " matches "Games" but not "games".
                ArrayList matches = new ArrayList<>();
                Iterator iterator = ((Iterable) screen.items).iterator();
                TextInputEditText nameInput;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The input field is read on each pass, so it is set even when there are no
                    // categories and the loop stops at once.
                    nameInput = (TextInputEditText) binding.categoryNameInput;
                    if (!hasNext) {
                        break;
                    }
                    Object element = iterator.next();
                    if (Intrinsics.areEqual(((CategoryItem) element).getCategoryName(), StringsKt.trim((CharSequence) String.valueOf(nameInput.getText())).toString())) {
                        matches.add(element);
                    }
                }
                // Only a category name that doesn't exist yet is inserted
                if ((!matches.isEmpty() ? (CategoryItem) matches.get(0) : null) == null) {
                    CategoryViewModel viewModel = (CategoryViewModel) screen.secondaryViewModel.getValue();
                    // The new category is named with the trimmed input. The insert runs on the IO
                    // dispatcher in the view model's scope and is not awaited before the update
                    // flag is set and the dialog closes.
                    CategoryItem categoryItem = new CategoryItem(10, StringsKt.trim((CharSequence) String.valueOf(nameInput.getText())).toString());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertCategoryItem(viewModel, categoryItem, null));
                    Constants.INSTANCE.setUpdateAppLibraryPage(true);
                    dialog.dismiss();
                } else {
                    // A duplicate name neither inserts nor dismisses here; instead the binding and
                    // screen go to a task run on the UI thread.
                    screen.runOnUiThread(new DispatchRunnable(binding, 23, screen));
                }
                break;
            }
            case 8: {
                WallpaperSettingActivity activity = (WallpaperSettingActivity) firstArg;
                WallpaperItem wallpaperItem = (WallpaperItem) secondArg;
                Dialog proDialog = (Dialog) thirdArg;
                // The wallpaper task is started before the dialog is dismissed.
                new WallpaperApplyTask(activity, wallpaperItem).execute(new Void[0]);
                proDialog.dismiss();
                break;
            }
            case 9: {
                CategoryAdapter adapter = (CategoryAdapter) firstArg;
                CategoryItem categoryItem = (CategoryItem) secondArg;
                CategoryViewHolder holder = (CategoryViewHolder) thirdArg;
                adapter.selectedCategory = categoryItem;
                adapter.notifyItemChanged(adapter.selectedPosition);
                // Notifies the previous position, then stores and notifies the holder's current
                // position. Both the old and new rows redraw before the callback receives the
                // category.
                adapter.notifyItemChanged(adapter.selectedPosition = holder.getAdapterPosition());
                adapter.callback.invoke(categoryItem);
                break;
            }
            default: {
                AppListAdapter adapter = (AppListAdapter) firstArg;
                AppItemViewHolder holder = (AppItemViewHolder) thirdArg;
                LauncherItem launcherItem = (LauncherItem) secondArg;
                // In the hidden-apps list, a tap flips the row's switch instead of opening the
                // app; every other screen type passes the item to openListener.
                if (Intrinsics.areEqual(adapter.screenType, "HIDDEN_APP")) {
                    MaterialSwitch hideSwitch = (MaterialSwitch) holder.binding.appStatus;
                    hideSwitch.setChecked(!hideSwitch.isChecked());
                } else {
                    adapter.openListener.invoke(launcherItem);
                }
                break;
            }
        }
    }
}
