/*
 * Runs one of five actions, picked by taskType, on three captured objects that each action casts
 * to the types it needs. Type 7 moves a widget item to the end of the stored widget order. Type 11
 * creates or refreshes the widget picker list. Type 12 hides three views. Type 13 attaches and
 * fills the suggested-apps row of the home page. Every other type wires the search box to the
 * search results list through a debounced Rx pipeline. The creator must pass objects of the types
 * that taskType expects, or run throws ClassCastException.
 */
package app.tasks;

import app.actions.ActionLambda;
import app.binding.WidgetsFragmentBinding;
import app.home.SuggestionsFunction;
import app.lambdas.DispatchLambda;
import app.launcher.database.WidgetsDao;
import app.search.SearchResultsObserver;
import app.fastscroll.IconAdapter;
import app.setup.WidgetActionHost;
import app.widgets.WidgetOrderJob1;
import app.widgets.WidgetViewModel;
import app.database.schema.CategoryListener;
import app.setup.SettingsViewModel;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentLinearLayoutManager;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SwipeSearchContainer;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// taskType selects which of the bundled actions runs on the three captured values.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 7, 11, 12 and 13 have their own cases; any other value takes the search branch in the
     * default case.
     */
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * taskType is the last constructor argument even though it is the first field, so a call with
     * arguments in field order would shift every value.
     */
    public DispatchRunnable(Object first, Object second, Object third, int taskType) {
        super();
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch(this.taskType) {
            case 7: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                CategoryListener listener = (CategoryListener) this.second;
                WidgetItem widgetItem = (WidgetItem) this.third;
                // Both queries run at once on the calling thread. The coroutine below is the only
                // part moved to the IO dispatcher.
                WidgetsDao dao = LauncherDB.getInstance(viewModel.getApplication()).getWidgetDao();
                RoomSQLiteQuery orderStatement = RoomSQLiteQuery.acquire("SELECT `order` FROM widget_items ORDER BY `order` DESC LIMIT 1", 0);
                RoomDatabase database = (RoomDatabase) dao.database;
                // Room throws here if the thread is inside a suspending transaction, so this task
                // must not be started from one.
                database.assertNotSuspendingTransaction();
                Cursor orderCursor = DBUtil.query(database, orderStatement, false, null);
                Integer maxOrder;
                try {
                    // An empty table gives no row, and a NULL order gives a null column. Both
                    // cases leave maxOrder null.
                    if (orderCursor.moveToFirst() && !orderCursor.isNull(0)) {
                        maxOrder = orderCursor.getInt(0);
                    } else {
                        maxOrder = null;
                    }
                } finally {
                    // The finally block closes the cursor and returns the pooled statement even
                    // when reading throws.
                    orderCursor.close();
                    orderStatement.release();
                }

                Context context = (Context) listener.context;
                Context applicationContext = context.getApplicationContext();
                WidgetsDao widgetDao = LauncherDB.getInstance(applicationContext).getWidgetDao();
                RoomSQLiteQuery lastStatement = RoomSQLiteQuery.acquire("SELECT * FROM widget_items ORDER BY `order` DESC LIMIT 1", 0);
                RoomDatabase widgetDatabase = (RoomDatabase) widgetDao.database;
                widgetDatabase.assertNotSuspendingTransaction();
                Cursor lastCursor = DBUtil.query(widgetDatabase, lastStatement, false, null);
                WidgetItem lastItem;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one
                    // of these columns. That happens before any row is read.
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "height");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "order");
                    int leftIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "left");
                    int topIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "top");
                    int rightIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "right");
                    int bottomIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "bottom");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "package_name");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "title");
                    int classNameIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "class_name");
                    int shortcutIdIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "shortcut_id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "id");
                    // Only the first row is mapped, which is the row with the highest order. With
                    // no rows, lastItem stays null.
                    if (lastCursor.moveToFirst()) {
                        lastItem = new WidgetItem();
                        lastItem.setHeight(lastCursor.getInt(heightIndex));
                        lastItem.setOrder(lastCursor.getInt(orderIndex));
                        lastItem.setLeft(lastCursor.getInt(leftIndex));
                        lastItem.setTop(lastCursor.getInt(topIndex));
                        lastItem.setRight(lastCursor.getInt(rightIndex));
                        lastItem.setBottom(lastCursor.getInt(bottomIndex));
                        lastItem.setPackageName((lastCursor.isNull(packageNameIndex) ? null : lastCursor.getString(packageNameIndex)));
                        lastItem.setTitle((lastCursor.isNull(titleIndex) ? null : lastCursor.getString(titleIndex)));
                        lastItem.setClassName((lastCursor.isNull(classNameIndex) ? null : lastCursor.getString(classNameIndex)));
                        lastItem.setShortcutId((lastCursor.isNull(shortcutIdIndex) ? null : lastCursor.getString(shortcutIdIndex)));
                        lastItem.setId(lastCursor.getInt(idIndex));
                    } else {
                        lastItem = null;
                    }
                } finally {
                    lastCursor.close();
                    lastStatement.release();
                }

                // Move the widget to the end unless it is already the last one.
                if (lastItem == null || lastItem.getId() != widgetItem.getId()) {
                    // For example, with stored orders 1, 2 and 5, maxOrder is 5 and the widget
                    // gets order 6. An empty table gives a null maxOrder and order 1. Only the
                    // in-memory item changes here; WidgetOrderJob1 receives it and runs on the IO
                    // dispatcher in the view model's scope.
                    widgetItem.setOrder(maxOrder != null ? maxOrder.intValue() + 1 : 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WidgetOrderJob1(viewModel, widgetItem, null));
                }
                return;
            }
            case 11: {
                AppWidgetsFragment fragment = (AppWidgetsFragment) this.first;
                UpdateWidgetsActivity activity = (UpdateWidgetsActivity) this.second;
                ArrayList widgetsListItems = (ArrayList) this.third;
                WidgetsFragmentBinding binding = (WidgetsFragmentBinding) fragment.getBinding();
                RecyclerView.Adapter adapter;
                RecyclerView widgetList;
                // A missing binding or list is treated as having no adapter, which sends control
                // to the create branch.
                if (binding != null && (widgetList = binding.widgetList) != null) {
                    adapter = widgetList.getAdapter();
                } else {
                    adapter = null;
                }

                if (adapter == null) {
                    // The second action, kind 23, adds a tapped widget preview at once under a
                    // newly allocated widget id.
                    DispatchLambda clickAction = new DispatchLambda(fragment, 18, activity);
                    ActionLambda secondAction = new ActionLambda(23, fragment);
                    WidgetActionHost host = new WidgetActionHost(activity, widgetsListItems, fragment, clickAction, secondAction);
                    // The binding is read again. If it has become null, the new host is built but
                    // never attached.
                    WidgetsFragmentBinding currentBinding = (WidgetsFragmentBinding) fragment.getBinding();
                    RecyclerView list;
                    if (currentBinding != null) {
                        list = currentBinding.widgetList;
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        list.setAdapter(host);
                    }
                } else {
                    WidgetActionHost host = (WidgetActionHost) adapter;
                    // Compare item hashes to skip refreshing when nothing changed.
                    Iterator oldItems = host.items.iterator();
                    // Items are compared in order. Any differing hash, or a different length,
                    // swaps in the new list and refreshes everything.
                    Iterator newItems = widgetsListItems.iterator();
                    boolean changed = false;
                    while (!changed && oldItems.hasNext() && newItems.hasNext()) {
                        // A nonzero difference marks the lists as different, and the loop stops at
                        // the first such pair.
                        changed = ((WidgetsListItem) oldItems.next()).getHashToCompare() - ((WidgetsListItem) newItems.next()).getHashToCompare() != 0;
                    }
                    // For example, if the old list has 3 items and the new one has 4 with equal
                    // first hashes, the loop ends with only the new iterator having items left, so
                    // changed becomes true.
                    changed = changed || oldItems.hasNext() != newItems.hasNext();

                    if (changed) {
                        // The host keeps the passed list object itself, so later changes to
                        // widgetsListItems are visible to the adapter.
                        host.items = widgetsListItems;
                        host.notifyDataSetChanged();
                    }
                }

                return;
            }
            case 12: {
                // Each view may be null and is then skipped. Casting a null reference does not
                // throw.
                View title = (TextView) this.first;
                if (title != null) {
                    title.setVisibility(View.GONE);
                }

                View card = (MaterialCardView) this.second;
                if (card != null) {
                    card.setVisibility(View.GONE);
                }

                View list = (RecyclerView) this.third;
                if (list != null) {
                    list.setVisibility(View.GONE);
                }

                return;
            }
            case 13: {
                LauncherHomePage page = (LauncherHomePage) this.second;
                RecyclerView rvIcons = (RecyclerView) this.first;
                if (rvIcons != null) {
                    // The adapter and a new layout manager are set on every run, so repeated runs
                    // replace the previous layout manager.
                    rvIcons.setAdapter(page.recentAdapter);
                    rvIcons.setLayoutManager(new WrapContentLinearLayoutManager(0));
                    Log.d("TAG", new StringBuilder("refreshSuggestedApps: s:").append(page.recentApps.size()).append(' ')
                            .append(rvIcons.getVisibility() == View.VISIBLE).toString());
                    IconAdapter usageLoader = page.recentAdapter;
                    if (usageLoader != null) {
                        AsyncListDiffer helper = (AsyncListDiffer) usageLoader.helper;
                        if (helper != null) {
                            // submitList diffs page.recentApps against the current list on the
                            // differ's background executor and posts the updates to the adapter.
                            helper.submitList(page.recentApps);
                        }
                    }

                    // With no recent apps, the visibility of the list and of the empty label is
                    // left as it was.
                    if (!page.recentApps.isEmpty()) {
                        View emptyLabel = (TextView) this.third;
                        if (emptyLabel != null) {
                            emptyLabel.setVisibility(View.GONE);
                        }

                        rvIcons.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }
            default: {
                LauncherHomePage page = (LauncherHomePage) this.first;
                BlissInput input = (BlissInput) this.second;
                // Typing is debounced for 300 ms on the computation scheduler, so only the text
                // present after a 300 ms pause goes further. distinctUntilChanged then drops a
                // query equal to the previous one.
                Observable<CharSequence> textChanges = RxTextView.textChanges(input);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler computation = Schedulers.computation();
                Observable<CharSequence> debounced = textChanges.debounce(300, unit, computation);
                Observable<String> filtered = debounced.map(CharSequence::toString);
                Observable<String> distinct = filtered.distinctUntilChanged();
                ImageView clearButton = (ImageView) this.third;
                SuggestionsFunction search = new SuggestionsFunction(page, clearButton, 1);
                // switchMap disposes the result stream of an older query as soon as a newer query
                // arrives, so stale results never reach the observer.
                Observable<SuggestionsResult> results = distinct.switchMap(query -> (Observable<SuggestionsResult>) search.invoke(query));
                Scheduler io = Schedulers.io();
                Observable<SuggestionsResult> scheduled = results.observeOn(io);
                Scheduler main = AndroidSchedulers.mainThread();
                // This repeats the null check that observeOn makes on its scheduler, with the same
                // message.
                if (main == null) {
                    throw new NullPointerException("scheduler == null");
                }
                int bufferSize = Flowable.bufferSize();
                // The adapter comes from a RecyclerView found by resource id inside the swipe
                // search container. If that view is absent, findViewById returns null and
                // getAdapter throws NullPointerException.
                RecyclerView.Adapter adapter = ((RecyclerView) page.getHomeBinding().swipeSearchContainer.findViewById(2131362491)).getAdapter();
                SwipeSearchContainer container = page.getHomeBinding().swipeSearchContainer;
                SearchResultsObserver observer = new SearchResultsObserver(page, adapter, container);
                try {
                    // With delayError false, an error reaches the observer at once and drops any
                    // results still queued for the main thread.
                    scheduled.observeOn(main, false, bufferSize).subscribe(observer);
                    return;
                } catch (NullPointerException error) {
                    // A NullPointerException from subscribe is rethrown unchanged. Any other error
                    // is first checked by throwIfFatal, which rethrows fatal errors, and otherwise
                    // passed to RxJavaPlugins.onError. It is then thrown again inside a
                    // NullPointerException with the original error as its cause.
                    throw error;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    RxJavaPlugins.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
            }
        }
    }
}
