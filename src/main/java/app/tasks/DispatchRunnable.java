/*
 * Bundles many unrelated deferred actions into one Runnable that carries three untyped values and
 * an integer selector. The actions are emoji font loading, view transition cleanup, session event
 * sending, personalization logging, widget reordering, HTTP callback delivery, task chaining,
 * widget list binding, hiding views and wiring up search. run casts the three fields to whatever
 * types the chosen case expects, so whoever builds an instance must pass values of those types in
 * that order, or the failure only surfaces as a ClassCastException when run executes. Each case is
 * self-contained and returns when done. Any selector outside 0 to 13 lands in the search pipeline
 * case.
 */
package app.tasks;

import app.actions.ActionLambda;
import app.analytics.EventLogger;
import app.analytics.EventLoggerImpl;
import app.config.ChoiceTracker;
import app.configvalues.ArmConfig;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;
import app.binding.WidgetsFragmentBinding;
import app.errors.ErrorUtils;
import app.filters.FilterLambda;
import app.home.MapperLambda;
import app.home.SuggestionsFunction;
import app.http.Callback;
import app.http.RealCall;
import app.http.Response;
import app.inject.ValueProvider;
import app.lambdas.DispatchLambda;
import app.launcher.LauncherOwner;
import app.launcher.ViewTransitionHandler;
import app.launcher.database.CategoryDatabase;
import app.launcher.database.WidgetsDao;
import app.metrics.ForegroundState;
import app.metrics.PointerEvent;
import app.metrics.SessionEvent;
import app.metrics.SessionEventBuilder;
import app.metrics.TransitionInfo;
import app.metrics.TransitionType;
import app.perf.PerfCallback;
import app.room.DatabaseBase;
import app.room.RoomStatement;
import app.roomutil.DatabaseQueries;
import app.rx.DebouncedObservable;
import app.rx.FilteredObservable;
import app.rx.InputObservable;
import app.rx.ObservableObserveOn;
import app.rx.ObserveOnObserver;
import app.rxandroid.MainSchedulers;
import app.rxcheck.Preconditions;
import app.rxcore.FlowSettings;
import app.rxcore.Scheduler;
import app.rxcore.Stream;
import app.rxcore.Worker;
import app.rxinternal.ImmediateScheduler;
import app.rxschedulers.SchedulerPool;
import app.search.SearchResultsObserver;
import app.startup.EmojiInitTask;
import app.suggestions.SuggestionsAdapter;
import app.taskapi.CompletionSource;
import app.taskapi.Task;
import app.taskutil.CompletionForwarder;
import app.transport.TransportSender;
import app.util.BitmapUtils;
import app.setup.WidgetActionHost;
import app.widgets.WidgetOrderJob1;
import app.widgets.WidgetViewModel;
import app.database.schema.CategoryListener;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.S_2;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentLinearLayoutManager;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SwipeSearchContainer;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.perf.session.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

// taskType selects which of the bundled actions runs on the three captured values.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 through 13 pick their own cases. Every other value, negatives included, runs the
     * default search pipeline setup.
     */
    public final int taskType;
    /**
     * The three payload slots have no fixed meaning. Their types depend entirely on taskType, and
     * run casts them unchecked, so a null slot survives the cast and only fails when it is used.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The selector is the last argument here even though it is the first field, so callers pass
     * the three payloads first.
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
            case 0: {
                // Case 0 expects an emoji init task, a callback and a thread pool. The executor is
                // handed to the loader under the loader's lock before load starts, and load
                // receives an ExecutorShutdownCallback, so the normal path leaves shutdown to that
                // wrapper.
                EmojiInitTask task = (EmojiInitTask) this.first;
                com.bumptech.glide.d_2 callback = (com.bumptech.glide.d_2) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    FontConfig config = com.bumptech.glide.c_2.r(task.context);
                    // A missing font config becomes a RuntimeException, which the catch below
                    // turns into a callback.y call followed by a direct shutdown of the executor.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) config.loader;
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new ExecutorShutdownCallback(callback, executor));
                } catch (Throwable error) {
                    callback.y(error);
                    executor.shutdown();
                }
                return;
            }
            case 1: {
                // Case 1 finishes the view transition that the container was holding for the child
                // in second, then tells the owner's handler that the transition has ended, in that
                // order.
                ViewGroup container = (ViewGroup) this.first;
                LauncherOwner owner = (LauncherOwner) this.third;
                container.endViewTransition((View) this.second);
                ((ViewTransitionHandler) owner.holder.handler).onTransitionEnd(owner);
                return;
            }
            case 2: {
                Context context = (Context) this.second;
                PerfCallback callback = (PerfCallback) this.third;
                // Case 2 passes the session manager, context and callback straight to the static
                // SessionManager.c without touching them here.
                SessionManager.c((SessionManager) this.first, context, callback);
                return;
            }
            case 3: {
                // Cases 3, 4 and 5 share one shape and differ only in which SessionEvent field
                // they fill from second: a pointer change, a foreground state, or a transition.
                // ensureMutable is called before the message is written, and send receives the
                // builder itself, not a built message, together with the TransitionType from
                // third.
                TransportSender sender = (TransportSender) this.first;
                SessionEventBuilder builder = SessionEvent.newBuilder();
                builder.ensureMutable();
                SessionEvent.setChange(((SessionEvent) builder.message), ((PointerEvent) this.second));
                sender.send(builder, ((TransitionType) this.third));
                return;
            }
            case 4: {
                TransportSender sender = (TransportSender) this.first;
                SessionEventBuilder builder = SessionEvent.newBuilder();
                builder.ensureMutable();
                SessionEvent.setForeground(((SessionEvent) builder.message), ((ForegroundState) this.second));
                sender.send(builder, ((TransitionType) this.third));
                return;
            }
            case 5: {
                TransportSender sender = (TransportSender) this.first;
                SessionEventBuilder builder = SessionEvent.newBuilder();
                builder.ensureMutable();
                SessionEvent.setTransition(((SessionEvent) builder.message), ((TransitionInfo) this.second));
                sender.send(builder, ((TransitionType) this.third));
                return;
            }
            case 6: {
                // Case 6 logs a personalization assignment for key, at most once per distinct
                // choiceId. It returns silently at each guard: no logger from the provider, empty
                // metadata or values, no metadata entry for key, or an empty choiceId.
                ChoiceTracker tracker = (ChoiceTracker) this.first;
                String key = (String) this.second;
                ArmConfig config = (ArmConfig) this.third;
                CategoryDatabase state = tracker.database;
                EventLogger logger = (EventLogger) ((ValueProvider) state.provider).get();
                if (logger != null) {
                    JSONObject metadata = config.metadata;
                    // JSONObject.length counts top-level names, so an object with no entries stops
                    // the case here.
                    if (metadata.length() >= 1) {
                        JSONObject values = config.values;
                        if (values.length() >= 1) {
                            JSONObject choice = metadata.optJSONObject(key);
                            if (choice != null) {
                                // optString returns an empty string when choiceId is absent, and
                                // the isEmpty check below treats that the same as a missing
                                // choice.
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map assignments = (Map) state.assignments;
                                    // The comparison and the put happen together under the map's
                                    // lock. Two threads racing with the same key and choiceId
                                    // therefore log it once. A different choiceId for a key that
                                    // was already logged replaces the stored one and is logged
                                    // again.
                                    synchronized (assignments) {
                                        // Each choice is logged only once per key.
                                        if (choiceId.equals(((Map) state.assignments).get(key))) {
                                            return;
                                        }
                                        ((Map) state.assignments).put(key, choiceId);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", key);
                                    // The arm value is looked up in values rather than metadata,
                                    // using the same key. optString yields an empty string if
                                    // values has no such entry.
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // armIndex falls back to -1 when it is missing or not numeric.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    EventLoggerImpl loggerImpl = (EventLoggerImpl) logger;
                                    loggerImpl.logEvent("fp", "personalization_assignment", bundle);
                                    // A second, separate event carries only the choiceId under
                                    // _fpid.
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    loggerImpl.logEvent("fp", "_fpc", choiceBundle);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                // Case 7 moves a widget to the end of the ordered widget list. It first reads the
                // highest order through the view model's DAO, then reads the whole last row
                // through the DAO obtained from the app database via the listener's context. Both
                // queries run synchronously on whichever thread executes run.
                WidgetViewModel viewModel = (WidgetViewModel) this.first;
                CategoryListener listener = (CategoryListener) this.second;
                WidgetItem widgetItem = (WidgetItem) this.third;
                WidgetsDao dao = (WidgetsDao) viewModel.holder.dao;
                RoomStatement orderStatement = RoomStatement.acquire(0, "SELECT `order` FROM widget_items ORDER BY `order` DESC LIMIT 1");
                DatabaseBase database = (DatabaseBase) dao.database;
                database.assertNotSuspendingTransaction();
                Cursor orderCursor = DatabaseQueries.query(database, orderStatement);
                Integer maxOrder;
                try {
                    // An empty table, or a NULL order value in the top row, leaves maxOrder null,
                    // which later gives the widget order 1.
                    if (orderCursor.moveToFirst() && !orderCursor.isNull(0)) {
                        maxOrder = orderCursor.getInt(0);
                    } else {
                        maxOrder = null;
                    }
                } finally {
                    // The cursor is closed and the statement released even if reading the row
                    // throws.
                    orderCursor.close();
                    orderStatement.release();
                }

                Context context = (Context) listener.context;
                Context applicationContext = context.getApplicationContext();
                WidgetsDao widgetDao = BitmapUtils.getAppDatabase(applicationContext).getWidgetDao();
                RoomStatement lastStatement = RoomStatement.acquire(0, "SELECT * FROM widget_items ORDER BY `order` DESC LIMIT 1");
                DatabaseBase widgetDatabase = (DatabaseBase) widgetDao.database;
                widgetDatabase.assertNotSuspendingTransaction();
                Cursor lastCursor = DatabaseQueries.query(widgetDatabase, lastStatement);
                WidgetItem lastItem;
                try {
                    // Column positions are looked up by name before the cursor moves, so the
                    // mapping below does not depend on the table's column order.
                    int heightIndex = BitmapUtils.getColumnIndex(lastCursor, "height");
                    int orderIndex = BitmapUtils.getColumnIndex(lastCursor, "order");
                    int leftIndex = BitmapUtils.getColumnIndex(lastCursor, "left");
                    int topIndex = BitmapUtils.getColumnIndex(lastCursor, "top");
                    int rightIndex = BitmapUtils.getColumnIndex(lastCursor, "right");
                    int bottomIndex = BitmapUtils.getColumnIndex(lastCursor, "bottom");
                    int packageNameIndex = BitmapUtils.getColumnIndex(lastCursor, "package_name");
                    int titleIndex = BitmapUtils.getColumnIndex(lastCursor, "title");
                    int classNameIndex = BitmapUtils.getColumnIndex(lastCursor, "class_name");
                    int shortcutIdIndex = BitmapUtils.getColumnIndex(lastCursor, "shortcut_id");
                    int idIndex = BitmapUtils.getColumnIndex(lastCursor, "id");
                    if (lastCursor.moveToFirst()) {
                        lastItem = new WidgetItem();
                        lastItem.setHeight(lastCursor.getInt(heightIndex));
                        lastItem.setOrder(lastCursor.getInt(orderIndex));
                        lastItem.setLeft(lastCursor.getInt(leftIndex));
                        lastItem.setTop(lastCursor.getInt(topIndex));
                        lastItem.setRight(lastCursor.getInt(rightIndex));
                        lastItem.setBottom(lastCursor.getInt(bottomIndex));
                        // The four text columns can be NULL and are checked with isNull. The
                        // integer columns are read directly.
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
                    // Example: with stored orders 1, 2 and 5, maxOrder is 5 and the widget gets 6.
                    // With no rows, lastItem and maxOrder are both null and it gets 1. The test
                    // compares ids, so the widget that is already last keeps its order and nothing
                    // is launched.
                    widgetItem.setOrder(maxOrder != null ? maxOrder.intValue() + 1 : 1);
                    // widgetItem already carries its new order when it is handed to
                    // WidgetOrderJob1, which is launched on Dispatchers.IO to write the change.
                    CoroutineLauncher.launch(S_2.i(viewModel), Dispatchers.IO, 0, new WidgetOrderJob1(viewModel, widgetItem, null), 2);
                }
                return;
            }
            case 8: {
                // Case 8 delivers an HTTP outcome for the call held in first. If the call was
                // canceled by the time this runs, onFailure receives an IOException reading
                // Canceled, even though a Response is waiting in third. Otherwise the response
                // goes to onResponse.
                RealCall call = (RealCall) ((K1_2) this.first).z;
                boolean canceled = call.transmitter.isCanceled();
                Callback callback = (Callback) this.second;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                }
                else {
                    callback.onResponse(call, (Response) this.third);
                }

                return;
            }
            case 9: {
                // Case 9 passes the throwable in third straight to onFailure for the same kind of
                // call.
                RealCall call = (RealCall) ((K1_2) this.first).z;
                ((Callback) this.second).onFailure(call, (Throwable) this.third);
                return;
            }
            case 10: {
                // Case 10 chains tasks. The Task returned by the callable gets a
                // CompletionForwarder on source, run through executor. Only Exception is caught: a
                // callable that returns null causes a NullPointerException inside the try, which
                // reaches source.trySetException, while an Error escapes run.
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                CompletionSource source = (CompletionSource) this.third;
                try {
                    ((Task) callable.call()).addOnCompleteListener(executor, new CompletionForwarder(source, 2));
                }
                catch(Exception error) {
                    source.trySetException(error);
                }

                return;
            }
            case 11: {
                // Case 11 binds the widget list. If the RecyclerView has no adapter yet, a new
                // WidgetActionHost is built from the items, the activity and two actions, then
                // installed. Otherwise the existing host's items are replaced only when they
                // differ.
                AppWidgetsFragment fragment = (AppWidgetsFragment) this.first;
                UpdateWidgetsActivity activity = (UpdateWidgetsActivity) this.second;
                ArrayList widgetsListItems = (ArrayList) this.third;
                WidgetsFragmentBinding binding = (WidgetsFragmentBinding) fragment.getBinding();
                RecyclerView.Adapter adapter;
                RecyclerView widgetList;
                // A missing binding or list also yields a null adapter and takes the creation
                // path, which then finds no list and sets nothing.
                if (binding != null && (widgetList = binding.widgetList) != null) {
                    adapter = widgetList.getAdapter();
                } else {
                    adapter = null;
                }

                if (adapter == null) {
                    DispatchLambda clickAction = new DispatchLambda(fragment, 18, activity);
                    ActionLambda secondAction = new ActionLambda(23, fragment);
                    WidgetActionHost host = new WidgetActionHost(activity, widgetsListItems, fragment, clickAction, secondAction);
                    // The binding is read again rather than reusing widgetList, so if the binding
                    // is null at this point, setAdapter is simply skipped.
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
                    // An existing adapter is assumed to be the host installed by the creation path
                    // above.
                    WidgetActionHost host = (WidgetActionHost) adapter;
                    // Compare item hashes to skip refreshing when nothing changed.
                    Iterator oldItems = host.items.iterator();
                    // Items are compared in order. Any differing hash, or a different length,
                    // swaps in the new list and refreshes everything.
                    Iterator newItems = widgetsListItems.iterator();
                    boolean changed = false;
                    while (!changed && oldItems.hasNext() && newItems.hasNext()) {
                        changed = ((WidgetsListItem) oldItems.next()).getHashToCompare() - ((WidgetsListItem) newItems.next()).getHashToCompare() != 0;
                    }
                    // Example: old hashes [3, 7] and new hashes [3, 7, 9]. The loop finds no
                    // difference and stops when the old list runs out, and the leftover new item
                    // makes changed true. For integer hashes, a difference of zero is the same
                    // test as equality, even when the subtraction wraps.
                    changed = changed || oldItems.hasNext() != newItems.hasNext();

                    if (changed) {
                        // notifyDataSetChanged rebinds every visible row instead of reporting
                        // individual changes.
                        host.items = widgetsListItems;
                        host.notifyDataSetChanged();
                    }
                }

                return;
            }
            case 12: {
                // Case 12 sets each view to visibility 8, which is View.GONE. Each view is checked
                // for null on its own, so any of the three slots may be passed as null.
                View title = (TextView) this.first;
                if (title != null) {
                    title.setVisibility(8);
                }

                View card = (MaterialCardView) this.second;
                if (card != null) {
                    card.setVisibility(8);
                }

                View list = (RecyclerView) this.third;
                if (list != null) {
                    list.setVisibility(8);
                }

                return;
            }
            case 13: {
                // Case 13 fills the suggested-apps row. A null list in first makes the whole case
                // do nothing. The log line records the recent-apps count and whether the list is
                // currently VISIBLE, which is 0.
                LauncherHomePage page = (LauncherHomePage) this.second;
                RecyclerView rvIcons = (RecyclerView) this.first;
                if (rvIcons != null) {
                    rvIcons.setAdapter(page.usageLoader);
                    rvIcons.setLayoutManager(new WrapContentLinearLayoutManager(0));
                    Log.d("TAG", new StringBuilder("refreshSuggestedApps: s:").append(page.recentApps.size()).append(' ')
                            .append(rvIcons.getVisibility() == 0).toString());
                    SuggestionsAdapter usageLoader = page.usageLoader;
                    if (usageLoader != null) {
                        // If the adapter or its helper is absent, the recent apps are not pushed
                        // to it, but the visibility update below still runs.
                        androidx.recyclerview.widget.g_2 helper = (androidx.recyclerview.widget.g_2) usageLoader.helper;
                        if (helper != null) {
                            helper.b(page.recentApps);
                        }
                    }

                    // The empty label is hidden and the list shown only when there are recent
                    // apps. An empty list leaves both visibilities unchanged.
                    if (!page.recentApps.isEmpty()) {
                        View emptyLabel = (TextView) this.third;
                        if (emptyLabel != null) {
                            emptyLabel.setVisibility(8);
                        }

                        rvIcons.setVisibility(0);
                    }
                }

                return;
            }
            default: {
                // The default case builds the search pipeline on the input field. Text changes go
                // through DebouncedObservable on the computation scheduler, a FilteredObservable
                // with a filter and then a second one, and mapLatest with SuggestionsFunction.
                // ObservableObserveOn places the stream on the io scheduler, and
                // SearchResultsObserver receives the results through the main scheduler.
                LauncherHomePage page = (LauncherHomePage) this.first;
                BlissInput input = (BlissInput) this.second;
                InputObservable textChanges = new InputObservable(4, input);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler computation = SchedulerPool.computation;
                // The arguments are checked up front, so a missing scheduler fails before any
                // stream object is built.
                Preconditions.requireNonNull("unit is null", unit);
                Preconditions.requireNonNull("scheduler is null", computation);
                DebouncedObservable debounced = new DebouncedObservable(textChanges, unit, computation);
                FilterLambda filter = new FilterLambda(11);
                FilteredObservable filtered = new FilteredObservable(debounced, filter, 2);
                Stream distinct = new FilteredObservable(filtered);
                ImageView clearButton = (ImageView) this.third;
                SuggestionsFunction search = new SuggestionsFunction(page, clearButton, 1);
                Stream results = distinct.mapLatest(new MapperLambda(search, 1));
                Scheduler io = SchedulerPool.io;
                Preconditions.requireNonNull("scheduler is null", io);
                Stream scheduled = new ObservableObserveOn(results, io, 0);
                Scheduler main = MainSchedulers.main;
                // A null main scheduler throws before anything is subscribed.
                if (main == null) {
                    throw new NullPointerException("scheduler == null");
                }
                int bufferSize = FlowSettings.bufferSize;
                Preconditions.verifyPositive(bufferSize, "bufferSize");
                // This lookup happens before the try, so a missing view or adapter failure
                // propagates from run unwrapped.
                RecyclerView.Adapter adapter = ((RecyclerView) page.getHomeBinding().swipeSearchContainer.findViewById(2131362491)).getAdapter();
                SwipeSearchContainer container = page.getHomeBinding().swipeSearchContainer;
                SearchResultsObserver observer = new SearchResultsObserver(page, adapter, container);
                try {
                    // An ImmediateScheduler is subscribed to directly, with no worker. Any other
                    // main scheduler gets a fresh worker and an ObserveOnObserver sized by
                    // bufferSize.
                    if (main instanceof ImmediateScheduler) {
                        scheduled.subscribe(observer);
                    } else {
                        Worker worker = main.createWorker();
                        scheduled.subscribe(new ObserveOnObserver(observer, worker, false, bufferSize));
                    }
                    return;
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    ErrorUtils.throwIfFatal(error);
                    BitmapUtils.reportError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
            }
        }
    }
}
