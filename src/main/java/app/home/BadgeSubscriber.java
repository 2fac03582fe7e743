/*
 * Keeps app badges in step with a stream of package-name sets. Each emitted set marks every
 * LauncherItem in page.appList as badged or not. Then the dock adapter and every adapter in
 * page.pageAdapters get notifyItemChanged for rows whose package is in the new set or in
 * page.pendingPackages, which holds the set from the previous emission. The new set then replaces
 * pendingPackages, so each emission is compared with the one before it. Errors show a toast and
 * print the stack trace, and completion does nothing.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BadgeSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver<Object> {
    public final LauncherHomePage page;

    public BadgeSubscriber(LauncherHomePage launcherHomePage) {
        this.page = launcherHomePage;
    }

    @Override
    public final void onError(Throwable e) {
        // The Kotlin check throws if a null error is delivered; the toast text comes from one of
        // the page's string resources.
        Intrinsics.checkNotNullParameter(e, "e");
        LauncherHomePage launcherHomePage = this.page;
        Toast.makeText(launcherHomePage, launcherHomePage.getString(2131952077), 0).show();
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted item must be a Set; any other type fails this cast with ClassCastException
        // before anything is updated.
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "packages");
        LauncherHomePage launcherHomePage = this.page;
        Iterator it = launcherHomePage.appList.iterator();
        while (it.hasNext()) {
            LauncherItem launcherItem = (LauncherItem) it.next();
            // An item whose package is not in the set is cleared here, so badges missing from the
            // new set are switched off.
            launcherItem.setBadgeNotification(kotlin.collections.CollectionsKt.contains(set, launcherItem.getPackageName()));
        }
        // refresh rows whose package is now badged or was badged by the previous update
        DragItemAdapter dragItemAdapter = launcherHomePage.dockAdapter;
        if (dragItemAdapter != null) {
            ArrayList arrayList = dragItemAdapter.items;
            if (arrayList != null) {
                Iterator it2 = arrayList.iterator();
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        int nextIndex = index + 1;
                        // index goes negative only if the int counter wraps past
                        // Integer.MAX_VALUE, which the Kotlin helper reports as an overflow.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            LauncherItem launcherItem2 = (LauncherItem) it2.next();
                            // A null item yields a null package name, so it matches only if the
                            // set itself holds null. Example: previous set {a, b} and new set {b,
                            // c} refresh the rows for a, b and c, and leave a row for d alone.
                            if (kotlin.collections.CollectionsKt.contains(set, launcherItem2 != null ? launcherItem2.getPackageName() : null)) {
                                DragItemAdapter adapter = launcherHomePage.dockAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index);
                                }
                            } else if (!kotlin.collections.CollectionsKt.contains(set, launcherItem2 != null ? launcherItem2.getPackageName() : null) && kotlin.collections.CollectionsKt.contains(launcherHomePage.pendingPackages, launcherItem2 != null ? launcherItem2.getPackageName() : null)) {
                                DragItemAdapter adapter2 = launcherHomePage.dockAdapter;
                                if (adapter2 != null) {
                                    adapter2.notifyItemChanged(index);
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            }
        }
        LinkedHashMap linkedHashMap = launcherHomePage.pageAdapters;
        // Each page adapter is looked up again by its key instead of being taken from the entry,
        // and a null value is skipped.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            DragItemAdapter dragItemAdapter2 = (DragItemAdapter) linkedHashMap.get(Long.valueOf(longValue));
            if (dragItemAdapter2 != null) {
                ArrayList arrayList2 = dragItemAdapter2.items;
                if (arrayList2 != null) {
                    Iterator it3 = arrayList2.iterator();
                    int index2 = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LauncherItem launcherItem3 = (LauncherItem) it3.next();
                        if (kotlin.collections.CollectionsKt.contains(set, launcherItem3 != null ? launcherItem3.getPackageName() : null)) {
                            DragItemAdapter dragItemAdapter3 = (DragItemAdapter) linkedHashMap.get(Long.valueOf(longValue));
                            if (dragItemAdapter3 != null) {
                                dragItemAdapter3.notifyItemChanged(index2);
                            }
                        } else if (!kotlin.collections.CollectionsKt.contains(set, launcherItem3 != null ? launcherItem3.getPackageName() : null) && kotlin.collections.CollectionsKt.contains(launcherHomePage.pendingPackages, launcherItem3 != null ? launcherItem3.getPackageName() : null)) {
                            DragItemAdapter dragItemAdapter4 = (DragItemAdapter) linkedHashMap.get(Long.valueOf(longValue));
                            if (dragItemAdapter4 != null) {
                                dragItemAdapter4.notifyItemChanged(index2);
                            }
                        }
                        index2 = nextIndex2;
                    }
                }
            }
        }
        // Stored only after both passes, because the passes read pendingPackages as the previous
        // set; storing it first would lose refreshes for rows whose badge was just removed.
        launcherHomePage.pendingPackages = set;
    }
}
