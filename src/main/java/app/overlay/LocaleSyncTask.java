/*
 * Runs one of three steps chosen by taskId. Id 0 hands id 1 to a fresh background pool, id 1 calls
 * Installer.install with a DirectExecutor, and any other id syncs app locales on API 33 and above,
 * then sets ActivityDelegate.localeSyncDone. The locale step reads the current app locales from a
 * live activity's locale service or from ActivityDelegate.storedLocales. When none are set it
 * writes the locales saved in LocaleStore, then enables the AppLocalesMetadataHolderService
 * component so later runs skip the work.
 */
package app.overlay;

import collection.CompactSet;
import collection.CompactSetIterator;

import compat.ActivityDelegate;
import compat.ActivityDelegateImpl;
import compat.LocaleCalls;
import compat.LocaleLists;

import measurement.api.DirectExecutor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import locales.AppLocales;
import locales.LocaleListHolder;
import locales.LocaleSupport;

import prefs.LocaleStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {

    public final int taskId;
    public final Context context;

    public LocaleSyncTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Core size 0 with a 0 ms keep-alive lets the single worker thread end once task 1
                // finishes, so this call returns without waiting for the install.
                final ExecutorService worker = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                worker.execute(new LocaleSyncTask(context, 1));
                break;
            }
            case 1: {
                DirectExecutor executor = new DirectExecutor(0);
                Installer.install(context, executor, Installer.defaultCallback, false);
                break;
            }
            default: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is synced and control falls straight through to setting the
                // done flag.
                if (sdkInt >= 33) {
                    Context ctx = context;
                    ComponentName componentName = new ComponentName(ctx, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager pm = ctx.getPackageManager();
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED, the value written at the end of
                    // this block, so the sync body runs until it has completed once; the default
                    // state 0 also passes this check.
                    if (pm.getComponentEnabledSetting(componentName) != 1) {
                        AppLocales currentLocales;
                        // When supported, locales come from the system locale service of a live
                        // activity; otherwise they come from ActivityDelegate.storedLocales, with
                        // null treated as EMPTY.
                        if (LocaleSupport.isSupported()) {
                            CompactSet activities = ActivityDelegate.activeDelegates;
                            Object rawService = null;
                            CompactSetIterator it = new CompactSetIterator(activities);
                            // Take the locale service from the first live delegate that has a context.
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                WeakReference ref = (WeakReference) next;
                                Object obj = ref.get();
                                // Cleared weak references and delegates without a context are
                                // skipped rather than ending the search; if the set runs out,
                                // rawService stays null and EMPTY is used.
                                if (obj == null) continue;
                                ActivityDelegate targetActivity = (ActivityDelegate) obj;
                                Context ctxFromActivity = ((ActivityDelegateImpl) targetActivity).context;
                                if (ctxFromActivity == null) continue;
                                Context appCtx = ctxFromActivity;
                                rawService = appCtx.getSystemService("locale");
                                break;
                            }

                            if (rawService != null) {
                                LocaleList locales = LocaleCalls.getLocales(rawService);
                                LocaleListHolder holder = new LocaleListHolder(locales);
                                currentLocales = new AppLocales(holder);
                            } else {
                                currentLocales = AppLocales.EMPTY;
                            }
                        } else {
                            currentLocales = ActivityDelegate.storedLocales;
                            if (currentLocales == null) {
                                currentLocales = AppLocales.EMPTY;
                            }
                        }

                        // Saved tags are written back only when the current list is empty, so
                        // locales already set are never overwritten; if the locale service is
                        // missing nothing is written, but the component is still enabled below.
                        if (currentLocales.holder.list.isEmpty()) {
                            Context appCtx = ctx;
                            String defaultLocale = LocaleStore.readLocaleTags(appCtx);
                            Object sysServiceLocale = appCtx.getSystemService("locale");
                            if (sysServiceLocale != null) {
                                String langTag = defaultLocale;
                                LocaleList tagList = LocaleLists.fromTags(langTag);
                                LocaleCalls.setLocales(sysServiceLocale, tagList);
                            }
                        }

                        pm.setComponentEnabledSetting(
                                componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP
                        );
                    }
                }

                // Set on every path through this branch, including SDK levels below 33 and the
                // already-enabled case.
                ActivityDelegate.localeSyncDone = true;
                break;
            }
        }

    }
}
