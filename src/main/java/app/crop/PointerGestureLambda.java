package app.crop;

import app.animation.CropSession;
import app.core.Unit;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.functions.Invoker;
import app.functions.PointerGestureCallback;
import app.geometry.PanCalculator;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.pointer.PointerChange;
import app.scope.ContextScope;
import app.snapshots.StateSnapshots;

import java.util.List;

/**
 * Handles a combined pan, zoom and rotation event. The arity of 6 matches the parameters of
 * invoke.
 */
public final class PointerGestureLambda extends LambdaBase implements PointerGestureCallback {
    public final CoroutineScope scope;
    public final Invoker onGesture;
    public final CropSession state;

    public PointerGestureLambda(ContextScope scope, Invoker onGesture, CropSession state) {
        super(6);
        this.scope = scope;
        this.onGesture = onGesture;
        this.state = state;
    }

    @Override
    public final Object invoke(PanCalculator centroid, PanCalculator pan, Float zoomValue, Float rotationValue, Object value, Object value1) {
        float zoom = zoomValue.floatValue();
        float rotation = rotationValue.floatValue();
        PointerChange mainPointer = (PointerChange) value;
        List pointerList = (List) value1;
        // Both of these must be non-null; the check happens before the transform is launched.
        Intrinsics.checkNotNullParameter("mainPointer", mainPointer);
        Intrinsics.checkNotNullParameter("pointerList", pointerList);
        PointerTransformLambda block = new PointerTransformLambda(state, centroid.packedValue, pan.packedValue, zoom, rotation, mainPointer, pointerList, null);
        // The transform runs in its own coroutine and this call does not wait for it.
        CoroutineBuilders.launch(scope, null, 0, block, 3);
        Invoker onGesture = this.onGesture;
        if (onGesture != null) {
            onGesture.invoke(StateSnapshots.capture(state));
        }
        // The main pointer is consumed last, after the callback has run.
        mainPointer.consume();
        return Unit.INSTANCE;
    }
}
