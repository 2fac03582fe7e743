/*
 * Holds state in untyped fields shared by two setups. The eight-argument constructor stores ad
 * objects for f, which reads options from the state object, resolves an orientation and starts an
 * AdOverlayInfoParcel through OverlayStarter. The five-argument constructor stores an executor,
 * listener, name, file and SDK-specific version bytes for openAssetStream and dispatchMessage.
 * Each method casts the fields to the types its constructor stored, so calling it on an instance
 * built the other way throws ClassCastException.
 */
package app.overlay;

import starter.OverlayStarter;

import adsdk.AdsServices;
import adsdk.OverlayOptions;

import adutil.AdLog;
import adutil.ClientInfo;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.Mj;
import com.google.android.gms.internal.ads.Oj;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.lw;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.qo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import targeting.TargetingOptions;

public final class OverlayLauncher implements Oj {
    public boolean enabled;
    public final Object primary;
    public final Object source;
    public final Object state;
    public final Object target;
    public final Object spec;
    public Object host;
    public Object extra;

    public OverlayLauncher(ClientInfo clientInfo, Wd source, Qs spec, if_ host, at target, boolean enabled, K9 state, qo extra) {
        this.primary = clientInfo;
        this.source = source;
        this.spec = spec;
        this.host = host;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
        this.extra = extra;
    }

    @Override // com.google.android.gms.internal.ads.Oj
    public void f(boolean flag, Context context, oi callback) {
        Rf rf = (Rf) lw.T((Wd) this.source);
        ((cf) this.host).L0(true);
        K9 settings = (K9) this.state;
        float level = 0.0f;
        // When disabled, allowed defaults to true, stateFlag to false and level to 0.0f; when
        // enabled, allowed comes from settings.a(true) and the other two are read while holding
        // the settings monitor.
        boolean allowed = this.enabled ? settings.a(true) : true;
        boolean stateFlag = false;
        if (this.enabled) {
            synchronized (settings) {
                stateFlag = settings.b;
            }
        }
        if (this.enabled) {
            synchronized (settings) {
                level = settings.c;
            }
        }
        Qs qs = (Qs) this.spec;
        OverlayOptions options = new OverlayOptions(allowed, true, stateFlag, level, flag, qs.O, false);
        // callback.c() runs before the overlay parcel is built and started, and only for a
        // non-null callback.
        if (callback != null) {
            callback.c();
        }
        OverlayStarter starterRef = AdsServices.instance.overlayStarter;
        Mj mj = (Mj) rf.L.h();
        int orientation = qs.Q;
        at adTarget = (at) this.target;
        // Without an explicit orientation, derive it from the targeting options.
        if (orientation == -1) {
            TargetingOptions targetingOptions = adTarget.j;
            if (targetingOptions != null) {
                int requested = targetingOptions.orientation;
                // Example: qs.Q of -1 with targeting orientation 1 gives 7, and with 2 gives 6;
                // any other value, or no targeting options, logs an error and keeps qs.Q, so -1 is
                // passed on.
                if (requested == 1) {
                    orientation = 7;
                } else if (requested == 2) {
                    orientation = 6;
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    orientation = qs.Q;
                }
            } else {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                orientation = qs.Q;
            }
        }
        // The extra object is passed only when qs.i0 is true; otherwise the parcel gets null in
        // that slot.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(mj, (cf) this.host, orientation, (ClientInfo) this.primary, qs.B, options, qs.s.b, qs.s.a, adTarget.f, callback, qs.i0 ? (qo) this.extra : null);
        OverlayStarter.start(context, adOverlayInfoParcel, true);
    }

    public OverlayLauncher(AssetManager assetManager, Executor executor, OverlayListener overlayListener, String name, File file) {
        int sdk = Build.VERSION.SDK_INT;
        byte[] versionBytes = null;
        this.enabled = false;
        this.primary = executor;
        this.source = overlayListener;
        this.state = name;
        this.target = file;
        // Pick the format bytes that match the running SDK level.
        if (sdk <= 34) {
            switch (sdk) {
                case 31:
                case 32:
                case 33:
                case 34:
                    versionBytes = Installer.VERSION_SDK_31_34;
                    break;
                case 28:
                case 29:
                case 30:
                    versionBytes = Installer.VERSION_SDK_28_30;
                    break;
            }
        }
        this.spec = versionBytes;
    }

    public FileInputStream openAssetStream(AssetManager manager, String fileName) throws IOException {
        try {
            // openFd cannot open assets stored compressed in the APK and reports that through a
            // FileNotFoundException message.
            FileInputStream inputStream = manager.openFd(fileName).createInputStream();
            return inputStream;
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Every FileNotFoundException yields null, but only one mentioning compressed notifies
            // the listener; other IOExceptions propagate to the caller.
            if (message != null && message.contains("compressed")) {
                ((OverlayListener) this.source).onCompressedAssetError();
            }
            return null;
        }
    }

    public void dispatchMessage(int messageId, Serializable data) {
        // The CallbackTask, built with this launcher and the data, is run by the executor stored
        // at construction rather than directly on the calling thread.
        final CallbackTask task = new CallbackTask(messageId, 0, this, data);
        ((Executor) this.primary).execute(task);
    }

}
