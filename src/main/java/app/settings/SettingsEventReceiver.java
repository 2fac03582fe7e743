/*
 * BroadcastReceiver shared by several owners, where the mode passed at construction decides how
 * receiverOwner is cast and how each broadcast is handled. Mode 0 shows the notification-access
 * dialog again on unlock. Mode 1 reports bad broadcasts and schedules work when measurement
 * triggers arrive. Mode 4 classifies the active network into a type code, mode 7 passes a
 * broadcast on to matching registered receivers, and mode 8 records whether the user is present.
 * The remaining modes forward to their owner.
 */
package app.settings;

import A3.e_2;

import A7.a_2;

import Z0.v_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import c5.J_2;
import c5.b0_2;
import c5.g0_2;
import c5.w_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.gms.internal.ads.BH;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.uG;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.xH;
import com.google.android.gms.internal.measurement.Z3_2;

import i8.i_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import s4.D_2;

import x2.c_2;

public final class SettingsEventReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Its runtime type depends on mode, and each case casts it to the type it needs. A mismatched
     * pair fails with ClassCastException on the first broadcast.
     */
    public final Object receiverOwner;

    public SettingsEventReceiver(int i, Object obj) {
        this.mode = i;
        this.receiverOwner = obj;
    }

    /**
     * Fixes mode 1 for the measurement service. Every other mode goes through the int constructor.
     */
    public SettingsEventReceiver(g0_2 measurementService) {
        this.mode = 1;
        this.receiverOwner = measurementService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each of these serves one case. networkType is mode 4's result and keeps its starting 3
        // only for mobile subtypes 1 and 2. index is mode 7's loop counter.
        int networkType = 3;
        int index = 0;
        switch (this.mode) {
            case 0:
                i_2.e("context", context);
                i_2.e("intent", intent);
                // The action match ignores case, and any other action does nothing.
                if ("android.intent.action.USER_PRESENT".equalsIgnoreCase(intent.getAction())) {
                    Preferences preferences = Preferences.INSTANCE;
                    BaseWallpaperActivity activity = (BaseWallpaperActivity) receiverOwner;
                    // The dialog returns on each unlock while the show flag is on and either
                    // enabledListeners is null or the app is not among the enabled listeners.
                    // SettingsDialogClickListener modes 2 and 3 turn the flag off to end this.
                    if (preferences.getShowNotificationDialog(activity)
                            && (activity.enabledListeners == null || !v_2.a(activity.K()).contains(activity.getPackageName()))) {
                        activity.showNotificationAccessDialog();
                    }
                }
                return;
            case 1:
                {
                    g0_2 service = (g0_2) receiverOwner;
                    // There are three rejections, each reported through service.F with no other
                    // effect: a null intent, a null action, and an action other than
                    // TRIGGERS_AVAILABLE.
                    if (intent == null) {
                        J_2 logger = service.F;
                        g0_2.e(logger);
                        logger.F.f("App receiver called with null intent");
                    } else {
                        String action = intent.getAction();
                        if (action == null) {
                            J_2 logger = service.F;
                            g0_2.e(logger);
                            logger.F.f("App receiver called with null action");
                        } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            J_2 logger = service.F;
                            g0_2.e(logger);
                            logger.F.f("App receiver called with unknown action");
                        } else {
                            Z3_2.a();
                            // Work is scheduled only when service.D.I(null, w_2.z0) returns true.
                            // Otherwise a valid trigger broadcast is dropped without any message.
                            if (service.D.I(null, w_2.z0)) {
                                J_2 logger = service.F;
                                g0_2.e(logger);
                                logger.K.f("App receiver notified triggers are available");
                                b0_2 scheduler = service.G;
                                g0_2.e(scheduler);
                                // The task holds the service in its y field before it is handed to
                                // service.G.
                                a_2 task = new a_2(23);
                                task.y = service;
                                scheduler.G(task);
                            }
                        }
                    }
                    return;
                }
            // Modes 2, 3 and 6 pass nothing from the broadcast on. They only call the owner, and
            // mode 3 passes the argument 3.
            case 2:
                ((p5_2) receiverOwner).c();
                return;
            case 3:
                ((S5_2) receiverOwner).c(3);
                return;
            case 4:
                {
                    // Map the active network to a network type code.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Labelled blocks: break resolved keeps the code set so far, while leaving
                    // unknown by break or by falling through sets 0. Code 0 results from a null
                    // ConnectivityManager, a SecurityException, or subtype 20 when vx.a is below
                    // 29.
                    resolved: {
                        unknown: {
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break unknown;
                                }
                                // No active network, or one that is not connected, gives code 1.
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    networkType = 1;
                                    break resolved;
                                }
                                int type = activeNetworkInfo.getType();
                                // Type 1 gives 2, type 6 gives 5, type 9 gives 7, and any other
                                // type outside 0, 4 and 5 gives 8. Types 0, 4 and 5 go on to the
                                // subtype switch.
                                if (type != 0) {
                                    if (type == 1) {
                                        networkType = 2;
                                        break resolved;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                                break resolved;
                                            }
                                            networkType = 7;
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                                // Subtypes 1 and 2 keep code 3, and 3 to 12, 14, 15 and 17 give 4.
                                // Subtype 13 gives 5 and 18 gives 2. Subtype 20 gives 9 when vx.a
                                // is at least 29. Any other subtype, 0, 16 and 19 among them,
                                // gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        networkType = 2;
                                        break resolved;
                                    case 20:
                                        if (vx.a >= 29) {
                                            networkType = 9;
                                            break resolved;
                                        }
                                        // This break leaves only the switch, so control falls out
                                        // of the unknown block and the code becomes 0.
                                        break;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                        }
                        networkType = 0;
                    }
                    int sdkInt = vx.a;
                    Uu observer = (Uu) receiverOwner;
                    // Only code 5 with vx.a at least 31 takes the telephony path. Every other
                    // result goes straight to Uu.g.
                    if (sdkInt >= 31 && networkType == 5) {
                        failed: {
                            TelephonyManager telephonyManager;
                            RuntimeException failure;
                            try {
                                telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            } catch (RuntimeException e) {
                                failure = e;
                                break failed;
                            }
                            telephonyManager.getClass();
                            try {
                                pu callback = new pu(observer);
                                // The callback is registered on the main executor and unregistered
                                // at once. On success the method returns without calling Uu.g
                                // itself.
                                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                                telephonyManager.unregisterTelephonyCallback(callback);
                                return;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                        // This is reached only when the service lookup or the register and
                        // unregister pair throws. The exception is dropped and code 5 is reported
                        // anyway.
                        Uu.g(observer, 5);
                    } else {
                        Uu.g(observer, networkType);
                    }
                    return;
                }
            case 5:
                // isInitialStickyBroadcast is true for the sticky value replayed at registration,
                // so the owner only sees broadcasts sent afterwards.
                if (!isInitialStickyBroadcast()) {
                    kc owner = (kc) receiverOwner;
                    owner.j(xH.c(context, intent, (uG) owner.F, (BH) owner.E));
                }
                return;
            case 6:
                ((e_2) receiverOwner).l();
                return;
            case 7:
                {
                    Qu registry = (Qu) receiverOwner;
                    // Holding the registry's lock keeps its map steady while matches are gathered
                    // and delivered.
                    synchronized (registry) {
                        // Matches are copied out before any is called, so a receiver that changes
                        // registry.A during onReceive cannot disturb the iteration over its entry
                        // set.
                        ArrayList list = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.A).entrySet()) {
                            // Keys are receivers and values are their filters. A receiver is
                            // called only when its filter has the broadcast's action.
                            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                                list.add((BroadcastReceiver) entry.getKey());
                            }
                        }
                        int size = list.size();
                        for (; index < size; index++) {
                            ((BroadcastReceiver) list.get(index)).onReceive(context, intent);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // USER_PRESENT sets e to true and SCREEN_OFF sets it to false. Any other
                    // action leaves it unchanged.
                    boolean userPresent = "android.intent.action.USER_PRESENT".equals(intent.getAction());
                    D_2 screenState = (D_2) receiverOwner;
                    if (userPresent) {
                        screenState.e = true;
                    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        screenState.e = false;
                    }
                    return;
                }
            default:
                // A null intent is ignored, and any other intent goes to the owner's g.
                if (intent != null) {
                    ((c_2) receiverOwner).g(intent);
                }
                return;
        }
    }
}
