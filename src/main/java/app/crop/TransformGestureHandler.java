/*
 * One-argument gesture callback that packs its argument into a long with CropSession.packedOffset.
 * It then launches PointerGestureStateLambda on the captured scope with that offset, the session,
 * selectedState and the optional onGesture and onEnd callbacks. It returns Unit once the launch is
 * made, so all work on the session happens inside the coroutine.
 */
package app.crop;

import app.animation.CropSession;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TransformGestureHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final Function1 onGesture;
    public final CropSession state;
    public final MutableState selectedState;
    public final Function1 onEnd;

    public TransformGestureHandler(CoroutineScope scope, Function1 onGesture, CropSession state, MutableState selectedState, Function1 onEnd) {
        super(1);
        this.scope = scope;
        this.onGesture = onGesture;
        this.state = state;
        this.selectedState = selectedState;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is handed to packedOffset as it is, so it must be a value that method
        // accepts.
        long offset = CropSession.packedOffset(value);
        Function1 onEnd = this.onEnd;
        Function1 onGesture = this.onGesture;
        CropSession state = this.state;
        MutableState selectedState = this.selectedState;
        PointerGestureStateLambda block = new PointerGestureStateLambda(onGesture, state, offset, selectedState, onEnd);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block.asBlock());
        return Unit.INSTANCE;
    }
}
