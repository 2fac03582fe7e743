/*
 * Runnable that performs one of three tasks chosen by kind: making system bar background views
 * transparent in a ViewGroup, showing the soft keyboard for a view, or refreshing an IdRegistrar's
 * stored entry. Each branch casts target to its own type, so kind and target must match. In the
 * registrar branch, the entry is read under a shared lock and then registered or refreshed outside
 * it. The result is then written back under the lock and reported through onSuccess or onError.
 */
package app.iconpack;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.ads.nH;

import util.Dispatcher;

import java.io.IOException;
import java.util.Iterator;
import java.util.WeakHashMap;

import viewcompat.InsetsHelper;
import viewcompat.ViewStateCompat;
import viewcompat.WindowController;

import registration.IdRegistrar;
import registration.RegistrationException;

import entries.EntryState;

import apps.AppInfo;

import contextcompat.ServiceLookup;

public final class UiTaskRunnable implements Runnable {
    /**
     * 0 hides bar backgrounds, 1 shows the keyboard, and any other value refreshes the registrar.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: in kind 0 it also hides the status bar, in kind 1 it tries a
     * window insets controller first, and otherwise it forces a refresh.
     */
    public final boolean flag;

    public UiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    /**
     * Always kind 0 with the flag set, so the view must be a ViewGroup, and both the status and
     * navigation bar backgrounds are hidden.
     */
    public UiTaskRunnable(View view) {
        this.kind = 0;
        this.target = view;
        this.flag = true;
    }

    @Override
    public final void run() {
        WindowController controller = null;
        switch (kind) {
            case 0: {
                ViewGroup group = (ViewGroup) this.target;
                if (group != null) {
                    int childCount = group.getChildCount();
                    // Hide the system bar background views, skipping the first child
                    for (int index = 1; index < childCount; index++) {
                        boolean includeStatusBar = this.flag;
                        // The try sits inside the loop, so an exception on one child is logged and
                        // the remaining children are still checked.
                        try {
                            if (includeStatusBar && group.getChildAt(index).getId() == android.R.id.statusBarBackground) {
                                group.getChildAt(index).setAlpha(0.0F);
                            }
                            if (group.getChildAt(index).getId() == android.R.id.navigationBarBackground) {
                                group.getChildAt(index).setAlpha(0.0F);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 1: {
                View view = (View) this.target;
                if (this.flag) {
                    WeakHashMap viewMap = ViewStateCompat.viewMap;
                    // Below API 30 the controller is built from the hosting Activity's window,
                    // found by unwrapping ContextWrappers. If there is no Activity or its window
                    // is null, controller stays null.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Find the hosting activity's window
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                                .getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new WindowController(view, window);
                                }
                                break;
                            }
                        }
                    } else {
                        controller = InsetsHelper.getController(view);
                    }
                    if (controller != null) {
                        // 8 is the IME insets type
                        controller.show(8);
                        return;
                    }
                }
                // Reached when the flag is false or no controller was found; flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                ServiceLookup.getService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            default: {
                IdRegistrar registrar = (IdRegistrar) this.target;
                boolean forceRefresh = this.flag;
                Object lock = IdRegistrar.LOCK;
                EntryState entry;
                // The read runs while holding IdRegistrar.LOCK so it cannot interleave with the
                // write-back below, and the finally block runs even when read throws.
                synchronized (lock) {
                    AppInfo app = registrar.app;
                    app.ensureActive();
                    nH fileLock = nH.c(app.context);
                    try {
                        entry = registrar.store.read();
                    } finally {
                        if (fileLock != null) {
                            fileLock.g();
                        }
                    }
                }
                EntryState updated;
                try {
                    int status = entry.status;
                    // Status 5 or 3 leads to a new registration. Any other entry is refreshed only
                    // when forceRefresh is set or the token checker reports it expired; otherwise
                    // the task ends without writing.
                    if (status == 5 || status == 3) {
                        updated = registrar.register(entry);
                    } else {
                        if (!forceRefresh && !registrar.tokenChecker.isExpired(entry)) {
                            return;
                        }
                        updated = registrar.refreshToken(entry);
                    }
                } catch (RegistrationException e) {
                    registrar.onError(e);
                    return;
                }
                // The lock is released between the read and this write, so register or
                // refreshToken runs without holding it.
                synchronized (lock) {
                    AppInfo app = registrar.app;
                    app.ensureActive();
                    nH fileLock = nH.c(app.context);
                    try {
                        registrar.store.write(updated);
                    } finally {
                        if (fileLock != null) {
                            fileLock.g();
                        }
                    }
                }
                synchronized (registrar) {
                    // Listeners are consulted only when the fid differs between the old and new
                    // entry.
                    if (registrar.listeners.size() != 0 && !TextUtils.equals(entry.fid, updated.fid)) {
                        Iterator iterator = registrar.listeners.iterator();
                        if (iterator.hasNext()) {
                            Dispatcher.dispatch(iterator.next());
                            throw null;
                        }
                    }
                }
                // Only a status-4 result updates the registrar's cached fid, under the registrar's
                // monitor like the listener check.
                if (updated.status == 4) {
                    String fid = updated.fid;
                    synchronized (registrar) {
                        registrar.fid = fid;
                    }
                }
                // Example: status 5 reports a RegistrationException, status 1 or 2 reports an
                // IOException asking for a retry, and any other status, such as 4, goes to
                // onSuccess.
                int status = updated.status;
                if (status == 5) {
                    registrar.onError(new RegistrationException());
                } else if (status != 2 && status != 1) {
                    registrar.onSuccess(updated);
                } else {
                    registrar.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
