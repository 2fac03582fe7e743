/*
 * Bundles many unrelated background jobs behind one Callable. The constructor stores an integer
 * kind and two untyped payloads, and call switches on kind, casts the payloads to the types that
 * branch expects and returns its result. Kinds 0 and 1 map database cursor rows into CategoryItem
 * and WidgetItem lists, and kind 2 either deletes or sends cached crash reports. Later kinds wait
 * on futures, read cached values or configure a WebSettings. A kind paired with the wrong payloads
 * fails only inside call, as a ClassCastException.
 */
package app.launcher.database;

import L4.B_2;

import V1.o_2;
import V1.r_2;

import X4.v_2;

import Y4.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import b6.q_2;

import c5.i0_2;
import c5.m1_2;
import c5.p0_2;
import c5.q0_2;
import c5.t1_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;
import com.google.android.gms.internal.ads.BD;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Iq;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.Mt;
import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.O7_2;
import com.google.android.gms.internal.ads.OC;
import com.google.android.gms.internal.ads.On;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.gD;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.l5;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.yk;

import f5.n_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

import s4.A_2;
import s4.D_2;
import s4.z_2;

/** Runs one of several background jobs, selected by {@code kind}. */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call and in finalize; every value from 19 upward, and every negative
     * value, reaches the default branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, such as the query for kinds 0 and 1 or the first context
     * for kind 17.
     */
    public final Object first;
    /**
     * Second payload, often the object the job acts on, such as the database holder for kinds 0
     * and 2 or the Context for kind 18.
     */
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before kind, while the other constructor takes kind first, so argument order
     * differs between the two.
     */
    public BackgroundTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Checked exceptions from waiting on futures are thrown to the caller rather than caught,
     * except in kind 8. This includes a TimeoutException when a bounded wait runs out.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // Set to 1 only by kind 17 when it falls back to the second context; that value later
        // decides whether the user agent is written back.
        int fromLocalCache = 0;
        // Stays null for kinds 7 and 16 when they have nothing to return.
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    // Runs the query held in first against the holder's first member. The cursor
                    // is closed in the finally block even if mapping a row throws.
                    Cursor cursor = Y8.b_2.G((o_2) ((CategoryDatabase) this.second).first, (r_2) this.first);
                    ArrayList list;
                    try {
                        // The three column indexes are looked up once before the loop so every row
                        // reuses them.
                        int categoryIdIndex = p_2.m(cursor, "categoryId");
                        int categoryNameIndex = p_2.m(cursor, "categoryName");
                        int idIndex = p_2.m(cursor, "id");
                        // Sized from the row count up front; an empty result yields an empty list,
                        // never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int categoryId = cursor.getInt(categoryIdIndex);
                            // A SQL NULL name is kept as a Java null instead of being read as a
                            // string.
                            String name = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                            CategoryItem item = new CategoryItem(categoryId, name);
                            // The id is set after construction because the constructor takes only
                            // the category id and name.
                            item.setId(cursor.getInt(idIndex));
                            list.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 1:
                {
                    // Same shape as kind 0, but against the widget holder, with eleven column
                    // indexes resolved before iterating.
                    Cursor cursor = Y8.b_2.G((o_2) ((LoadingScreenBinding) this.second).first, (r_2) this.first);
                    ArrayList list;
                    try {
                        int heightIndex = p_2.m(cursor, "height");
                        int orderIndex = p_2.m(cursor, "order");
                        int leftIndex = p_2.m(cursor, "left");
                        int topIndex = p_2.m(cursor, "top");
                        int rightIndex = p_2.m(cursor, "right");
                        int bottomIndex = p_2.m(cursor, "bottom");
                        int packageNameIndex = p_2.m(cursor, "package_name");
                        int titleIndex = p_2.m(cursor, "title");
                        int classNameIndex = p_2.m(cursor, "class_name");
                        int shortcutIdIndex = p_2.m(cursor, "shortcut_id");
                        int idIndex = p_2.m(cursor, "id");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            WidgetItem item = new WidgetItem();
                            item.setHeight(cursor.getInt(heightIndex));
                            item.setOrder(cursor.getInt(orderIndex));
                            item.setLeft(cursor.getInt(leftIndex));
                            item.setTop(cursor.getInt(topIndex));
                            item.setRight(cursor.getInt(rightIndex));
                            item.setBottom(cursor.getInt(bottomIndex));
                            item.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                            item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            item.setClassName(cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex));
                            // Each text column is null-checked the same way, while integer columns
                            // are read directly.
                            item.setShortcutId(cursor.isNull(shortcutIdIndex) ? null : cursor.getString(shortcutIdIndex));
                            item.setId(cursor.getInt(idIndex));
                            list.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 2:
                {
                    // The flag chooses the action: false deletes cached crash reports, true sends
                    // them.
                    Boolean flagValue = (Boolean) this.first;
                    boolean booleanValue = flagValue;
                    CategoryDatabase database = (CategoryDatabase) this.second;
                    n_2 task;
                    if (!booleanValue) {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        b6.n_2 crashController = (b6.n_2) database.second;
                        b6.h_2 crashFilter = b6.n_2.r;
                        // Deletes each file in the directory that passes the filter; files failing
                        // the filter are kept.
                        for (File file : (List<File>) g6.b_2.G(((File) crashController.g.z).listFiles(crashFilter))) {
                            file.delete();
                        }
                        b6.n_2 crashes = (b6.n_2) database.second;
                        g6.b_2 fileStore = ((g6.a_2) crashes.m.z).b;
                        // Then empties three further directories from the file store before
                        // completing the pending task with null.
                        g6.a_2.a(g6.b_2.G(((File) fileStore.B).listFiles()));
                        g6.a_2.a(g6.b_2.G(((File) fileStore.C).listFiles()));
                        g6.a_2.a(g6.b_2.G(((File) fileStore.D).listFiles()));
                        crashes.q.d(null);
                        // Returns a task already made from null, since the deletion above ran on
                        // this thread.
                        task = A2.g_2.q(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue1 = flagValue;
                        K4.p_2 dataCollection = ((b6.n_2) database.second).b;
                        if (!booleanValue1) {
                            dataCollection.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        ((f5.h_2) dataCollection.C).d(null);
                        Executor executor = (Executor) ((b6.n_2) database.second).e.y;
                        // The listener receives this task and the executor. The task produced by
                        // chaining it onto the holder's first member is what call returns.
                        V2.a_2 listener = new V2.a_2(9, this, executor, false);
                        task = ((n_2) database.first).j(executor, listener);
                    }
                    return task;
                }
            case 3:
                {
                    Boolean falseValue = Boolean.FALSE;
                    // Passes the string payload together with false and returns null, so callers
                    // get only completion.
                    b6.n_2.a((b6.n_2) this.second, (String) this.first, falseValue);
                    return null;
                }
            case 4:
                return q_2.a((q_2) this.second, (v_2) this.first);
            case 5:
                {
                    i0_2 service = (i0_2) this.second;
                    // Y is invoked on the service's x before reading from it; kind 6 keeps the
                    // same order.
                    service.x.Y();
                    // The lookup is keyed by the event's x string, and its result is wrapped in a
                    // new object.
                    return new c5.g_2(service.x.c(((t1_2) this.first).x));
                }
            case 6:
                {
                    i0_2 service = (i0_2) this.second;
                    service.x.Y();
                    c5.i_2 instance = service.x.z;
                    m1_2.p(instance);
                    return instance.v0((String) this.first);
                }
            case 7:
                {
                    t1_2 event = (t1_2) this.first;
                    String appId = event.x;
                    B_2.h(appId);
                    m1_2 manager = (m1_2) this.second;
                    q0_2 consent = manager.G(appId);
                    p0_2 storage = p0_2.ANALYTICS_STORAGE;
                    // Both the stored consent for this app id and the consent built from the
                    // event's S value must allow analytics storage. If either refuses, it logs and
                    // returns null instead of an id.
                    if (consent.i(storage) && q0_2.e(100, event.S).i(storage)) {
                        result = manager.e(event).g();
                    } else {
                        manager.j().K.f("Analytics storage consent denied. Returning null app instance id");
                    }
                    return result;
                }
            case 8:
                {
                    // Blocks on the pending future when one is set; an ExecutionException from it
                    // propagates out of call.
                    Future future = ((l5) this.first).k;
                    if (future != null) {
                        future.get();
                    }
                    // A null response skips the update and still returns null.
                    OC adResponse = ((l5) this.first).j;
                    if (adResponse != null) {
                        try {
                            // Keeps the checked BD catch clause legal.
                            if (false) {
                                throw (BD) null;
                            }
                            p4_2 holder;
                            holder = (p4_2) this.second;
                            // Locks the second payload so the update does not interleave with
                            // other code synchronizing on the same object. A BD or
                            // NullPointerException raised here is swallowed.
                            synchronized (holder) {
                                ((p4_2) this.second).a(adResponse.d(), gD.b);
                            }
                        } catch (BD | NullPointerException e) {}
                    }
                    return null;
                }
            case 9:
                {
                    d5_2 holder = (d5_2) this.second;
                    // Entries are keyed by Context in a WeakHashMap, so a Context no longer
                    // referenced elsewhere drops out of the cache.
                    WeakHashMap map = (WeakHashMap) holder.y;
                    Context context = (Context) this.first;
                    Gc cached = (Gc) map.get(context);
                    Ec info;
                    l1: {
                        if (cached != null) {
                            // Cached data is reused only while the entry's a value plus the
                            // configured duration is at or after now. With a = 1000, duration 500
                            // and now 1400, 1500 >= 1400, so it is reused; at now 1600 a fresh Dc
                            // is built.
                            long longValue = (Long) d8_2.a.r();
                            long expiresAt = cached.a + longValue;
                            o4.i_2.A.j.getClass();
                            if (expiresAt >= System.currentTimeMillis()) {
                                info = new Dc(context, cached.b).a();
                                break l1;
                            }
                        }
                        // Reached when there is no cached entry or it has expired.
                        info = new Dc(context).a();
                    }
                    ((WeakHashMap) holder.y).put(context, new Gc(info));
                    return info;
                }
            case 10:
                return (String) ((wd) this.first).i((Context) this.second, "getAppInstanceId");
            case 11:
                {
                    Bm owner = (Bm) this.first;
                    owner.e.a(Boolean.TRUE);
                    Mt request = (Mt) this.second;
                    request.N(true);
                    owner.p.b(request.n());
                    return null;
                }
            case 12:
                {
                    LoadingScreenBinding holder = (LoadingScreenBinding) this.first;
                    Bc request = (Bc) this.second;
                    hn state = (hn) holder.third;
                    Object lock;
                    lock = state.y;
                    Wd future;
                    // Only the first caller, while z is false, sets z and runs the one-time setup.
                    // Later callers reuse the same future, so B keeps the first request seen.
                    synchronized (lock) {
                        if (state.z) {
                            future = state.x;
                        } else {
                            state.z = true;
                            state.B = request;
                            state.C.n();
                            state.x.i(new yk(3, state), Vd.f);
                            jn.b(state.E, state.x, state.F);
                            future = state.x;
                        }
                    }
                    L7_2 key = O7_2.T4;
                    // Waits at most the configured number of seconds. A value of 5 allows five
                    // seconds, and a longer wait throws TimeoutException out of call.
                    long timeout = ((Integer) p4.r_2.d.c.a(key)).intValue();
                    TimeUnit unit = TimeUnit.SECONDS;
                    return (vn) future.x.get(timeout, unit);
                }
            case 13:
                return ((a5_2) this.first).b.e((Context) this.second);
            case 14:
                {
                    // Unlike kind 12, submits through c on the holder, then waits with the same
                    // configured timeout.
                    N5.b_2 pending = ((hn) ((p4.n_2) this.first).B).c((Bc) this.second);
                    L7_2 key = O7_2.T4;
                    long timeout = ((Integer) p4.r_2.d.c.a(key)).intValue();
                    TimeUnit unit = TimeUnit.SECONDS;
                    return (vn) ((Wd) pending).x.get(timeout, unit);
                }
            case 15:
                {
                    Future other;
                    // Blocks on both futures; the second is read twice, and its b and a parts
                    // become the second and third constructor arguments.
                    return new On((Sn) ((N5.b_2) this.first).get(), ((Nn) (other = (N5.b_2) this.second).get()).b, ((Nn) other.get()).a);
                }
            case 16:
                {
                    JSONArray array = new JSONArray();
                    Iterator iterator = ((List) this.first).iterator();
                    while (iterator.hasNext()) {
                        Future item = (N5.b_2) iterator.next();
                        // Each future is read twice and null results are skipped. Three futures
                        // yielding object, null, object give a two-element array.
                        if ((JSONObject) item.get() != null) {
                            array.put(item.get());
                        }
                    }
                    // When no future yielded an object, returns null rather than an empty result.
                    return array.length() != 0 ? new Iq(array.toString(), 3, (Bundle) this.second) : result;
                }
            case 17:
                {
                    Context appContext = (Context) this.first;
                    Context fallbackContext = (Context) this.second;
                    SharedPreferences sharedPreferences;
                    // A non-null first context is read from. Otherwise the second context's
                    // preferences are used and marked as the local cache.
                    if (appContext != null) {
                        z_2.k("Attempting to read user agent from Google Play Services.");
                        sharedPreferences = appContext.getSharedPreferences("admob_user_agent", 0);
                    } else {
                        z_2.k("Attempting to read user agent from local cache.");
                        sharedPreferences = fallbackContext.getSharedPreferences("admob_user_agent", 0);
                        fromLocalCache = 1;
                    }
                    // A missing key reads as the empty string, which is treated the same as an
                    // empty stored value.
                    String userAgent = sharedPreferences.getString("user_agent", "");
                    if (TextUtils.isEmpty(userAgent)) {
                        z_2.k("Reading user agent from WebSettings");
                        userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
                        // Only the fallback path writes the fetched agent back; reads through the
                        // first context never persist it.
                        if (fromLocalCache != 0) {
                            sharedPreferences.edit().putString("user_agent", userAgent).apply();
                            z_2.k("Persisting user agent.");
                        }
                    }
                    return userAgent;
                }
            case 18:
                {
                    A_2 logSink = D_2.l;
                    // The storage database path lives under the second context's database
                    // directory.
                    String absolutePath = ((Context) this.second).getDatabasePath("com.google.android.gms.ads.db")
                            .getAbsolutePath();
                    WebSettings webSettings = (WebSettings) this.first;
                    webSettings.setDatabasePath(absolutePath);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    // Zoom works by gesture while the on-screen controls stay hidden.
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    L7_2 zoomKey = O7_2.C0;
                    // Text zoom is pinned to 100 percent only when the configured flag is true;
                    // otherwise the current setting is left alone.
                    if ((Boolean) p4.r_2.d.c.a(zoomKey)) {
                        webSettings.setTextZoom(100);
                    }
                    webSettings.setAllowContentAccess(false);
                    return Boolean.TRUE;
                }
            default:
                // Every kind not matched above, negatives included, asks the first payload for
                // click signals for the string in second.
                return ((z4.a_2) this.first).getClickSignals((String) this.second);
        }
    }

    /**
     * Kinds 0 and 1 call j on the query held in first when the task is collected; every other kind
     * defers to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((r_2) first).j();
                return;
            case 1:
                ((r_2) first).j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
