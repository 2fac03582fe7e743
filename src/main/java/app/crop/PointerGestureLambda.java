/*
 * Transform-gesture callback that receives the centroid, pan, zoom, rotation, main pointer and
 * pointer list. It packs the two offsets with CropSession.packedOffset and launches
 * PointerTransformLambda on the captured scope with all six values. It then reports the session's
 * crop data to the optional onGesture and consumes the main pointer. All of these steps happen
 * within one invoke, in that order.
 */
package app.crop;

import app.animation.CropSession;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class PointerGestureLambda extends Lambda implements Function6 {
    public final CoroutineScope scope;
    public final Function1 onGesture;
    public final CropSession state;

    public PointerGestureLambda(CoroutineScope scope, Function1 onGesture, CropSession state) {
        super(6);
        this.scope = scope;
        this.onGesture = onGesture;
        this.state = state;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoomValue, Object rotationValue, Object value, Object value1) {
        // Casts the generic arguments. Zoom and rotation must be non-null Floats, since unboxing a
        // null throws.
        return invoke((Offset) centroid, (Offset) pan, (Float) zoomValue, (Float) rotationValue, value, value1);
    }

    public final Object invoke(Offset centroid, Offset pan, Float zoomValue, Float rotationValue, Object value, Object value1) {
        float zoom = zoomValue.floatValue();
        float rotation = rotationValue.floatValue();
        PointerInputChange mainPointer = (PointerInputChange) value;
        List pointerList = (List) value1;
        Intrinsics.checkNotNullParameter(mainPointer, "mainPointer");
        Intrinsics.checkNotNullParameter(pointerList, "pointerList");
        PointerTransformLambda block = new PointerTransformLambda(state, CropSession.packedOffset(centroid), CropSession.packedOffset(pan), zoom, rotation, mainPointer, pointerList);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
        Function1 onGesture = this.onGesture;
        // onGesture runs right after launch returns. The crop data it receives may therefore not
        // yet reflect the transform the launched block applies.
        if (onGesture != null) {
            onGesture.invoke(state.cropData());
        }
        // Consuming comes last, after the launch and the callback, and marks the main pointer
        // change as used.
        mainPointer.consume();
        return Unit.INSTANCE;
    }
}
