/*
 * Connects to a remote app set service through the ServiceClient base class. It supplies the base
 * with the service descriptor, the start action, a minimum APK version, the API feature list and
 * an enabled-by-default flag. It wraps each binder it is handed in an AppSetServiceProxy.
 */
package app.appset.client;

import service.ServiceClient;
import listeners.ConnectionFailureListener;
import listeners.ConnectionListener;
import binding.HomeBinding;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends ServiceClient {

    public AppSetClient(Context context, Looper looper, int i, HomeBinding homeBinding, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, homeBinding, connectionListener, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;

        // A missing binder yields no interface rather than a proxy around null.
        if (iBinder == null) {
            return null;
        }
        // Returns a local object only when the binder is in this process and registered under this
        // exact descriptor; otherwise null.
        queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.appset.internal.IAppSetService");
        // A null local interface fails the instanceof test, so a remote binder always gets a new
        // proxy.
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final features.ApiFeature[] getApiFeatures() {
        return appsetconfig.AppSetFeatures.features;
    }

    @Override
    public final boolean isEnabledByDefault() {
        return true;
    }
}
