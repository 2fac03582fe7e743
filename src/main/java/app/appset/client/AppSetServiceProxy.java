package app.appset.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps the binder of the app set service.
 */
public final class AppSetServiceProxy implements IInterface {
    @Override
    public final IBinder asBinder() {
        // Returns exactly the binder handed to the constructor.
        return this.binder;
    }

    public final IBinder binder;

    public AppSetServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }
}
