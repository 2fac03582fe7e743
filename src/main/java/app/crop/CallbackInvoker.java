package app.crop;

import app.animation.CropSession;
import app.core.Unit;
import app.functions.Callback;
import app.functions.Invoker;
import app.internal.LambdaBase;
import app.snapshots.StateSnapshots;

/**
 * Notifies an optional listener with a snapshot of the crop state.
 */
public final class CallbackInvoker extends LambdaBase implements Callback {
    public final int kind;
    public final Invoker callback;
    public final CropSession state;

    public CallbackInvoker(Invoker callback, CropSession state, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same. A null callback makes either one a no-op that still returns
        // Unit.
        switch (kind) {
            case 0: {
                Invoker callback = this.callback;
                if (callback != null) {
                    // The snapshot is taken at the moment of the call.
                    callback.invoke(StateSnapshots.capture(state));
                }
                return Unit.INSTANCE;
            }
            default: {
                Invoker callback = this.callback;
                if (callback != null) {
                    callback.invoke(StateSnapshots.capture(state));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
