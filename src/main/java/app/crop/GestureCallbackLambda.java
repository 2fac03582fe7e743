package app.crop;

import app.animation.CropSession;
import app.core.Unit;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.functions.Invoker;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.pointer.PointerChange;
import app.scope.ContextScope;

import java.util.List;

/**
 * Routes one pointer event type to its own coroutine, chosen by kind.
 */
public final class GestureCallbackLambda extends LambdaBase implements Invoker {
    public final int kind;
    public final CoroutineScope scope;
    public final CropSession state;
    public final Invoker callback;

    public GestureCallbackLambda(ContextScope scope, CropSession state, Invoker callback, int kind) {
        super(1);
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 handles a pointer change, 1 a list, 2 a release, and any other kind a cancel. A
        // null value fails the check before anything is launched.
        switch (kind) {
            case 0: {
                PointerChange pointer = (PointerChange) value;
                Intrinsics.checkNotNullParameter("it", pointer);
                PointerStateLambda block = new PointerStateLambda(state, pointer, callback, null);
                CoroutineBuilders.launch(scope, null, 0, block, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter("it", list);
                ListStateLambda block = new ListStateLambda(state, list, callback, null);
                CoroutineBuilders.launch(scope, null, 0, block, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                PointerChange pointer = (PointerChange) value;
                Intrinsics.checkNotNullParameter("it", pointer);
                PointerReleaseLambda block = new PointerReleaseLambda(state, pointer, callback, null);
                CoroutineBuilders.launch(scope, null, 0, block, 3);
                return Unit.INSTANCE;
            }
            default: {
                // The cancel path checks the pointer but does not pass it on.
                Intrinsics.checkNotNullParameter("it", (PointerChange) value);
                CancelLambda block = new CancelLambda(state, callback, null);
                CoroutineBuilders.launch(scope, null, 0, block, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
