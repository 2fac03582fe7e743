/*
 * Zero-argument callback that reads the current crop data from the CropSession and passes it to
 * the optional callback, then returns Unit.
 */
package app.crop;

import app.animation.CropSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CropSession state;

    public CallbackInvoker(Function1 callback, CropSession state, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so every kind value behaves alike. A null callback
        // skips the call to state.cropData() entirely.
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(state.cropData());
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(state.cropData());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
