package app.crop;

import app.animation.CropSession;
import app.core.Unit;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.functions.Invoker;
import app.geometry.PanCalculator;
import app.internal.LambdaBase;
import app.runtime.MutableState;
import app.scope.ContextScope;

/**
 * Turns one gesture event into a launched coroutine. invoke returns right away and does not wait
 * for the handler.
 */
public final class TransformGestureHandler extends LambdaBase implements Invoker {
    public final CoroutineScope scope;
    public final Invoker onGesture;
    public final CropSession state;
    public final MutableState selectedState;
    public final Invoker onEnd;

    public TransformGestureHandler(ContextScope scope, Invoker onGesture, CropSession state, MutableState selectedState, Invoker onEnd) {
        super(1);
        this.scope = scope;
        this.onGesture = onGesture;
        this.state = state;
        this.selectedState = selectedState;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object value) {
        // The offset is read as a packed long and goes unchanged into the coroutine.
        long offset = ((PanCalculator) value).packedValue;
        Invoker onEnd = this.onEnd;
        Invoker onGesture = this.onGesture;
        CropSession state = this.state;
        MutableState selectedState = this.selectedState;
        PointerGestureStateLambda block = new PointerGestureStateLambda(onGesture, state, offset, selectedState, onEnd, null);
        CoroutineBuilders.launch(scope, null, 0, block, 3);
        return Unit.INSTANCE;
    }
}
