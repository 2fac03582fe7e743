/*
 * One-argument gesture callback whose kind picks which suspend block to launch on the captured
 * CoroutineScope for the incoming value. Kind 0 launches PointerStateLambda and kind 2 launches
 * PointerReleaseLambda, each with the PointerInputChange. Kind 1 launches ListStateLambda with a
 * List. Any other kind launches CancelLambda with only the session and callback. Every block gets
 * the same CropSession and optional callback, and invoke returns Unit as soon as the launch is
 * made, without waiting for the block.
 */
package app.crop;

import app.animation.CropSession;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class GestureCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final CropSession state;
    public final Function1 callback;

    public GestureCallbackLambda(CoroutineScope scope, CropSession state, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The value's type must match the kind: a List for kind 1 and a PointerInputChange for
        // every other kind. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                PointerInputChange pointer = (PointerInputChange) value;
                Intrinsics.checkNotNullParameter(pointer, "it");
                PointerStateLambda block = new PointerStateLambda(state, pointer, callback);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                ListStateLambda block = new ListStateLambda(state, list, callback);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
                return Unit.INSTANCE;
            }
            case 2: {
                PointerInputChange pointer = (PointerInputChange) value;
                Intrinsics.checkNotNullParameter(pointer, "it");
                PointerReleaseLambda block = new PointerReleaseLambda(state, pointer, callback);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
                return Unit.INSTANCE;
            }
            default: {
                // The change is cast and null-checked but not passed on; CancelLambda receives
                // only the session and the callback.
                Intrinsics.checkNotNullParameter((PointerInputChange) value, "it");
                CancelLambda block = new CancelLambda(state, callback);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
                return Unit.INSTANCE;
            }
        }
    }
}
