/*
 * Suspend body used with FlowKt.onEach. create stores each emitted image in L$0, and invokeSuspend
 * passes that image with the captured CropSession to $sink, then returns Unit without suspending.
 * invoke goes through create so L$0 holds the image before invokeSuspend reads it.
 */
package app.crop;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.animation.CropSession;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value for this run; invoke casts it to ImageBitmap first, so a flow of
     * another type fails with ClassCastException.
     */
    public Object L$0;
    public final Function2 $sink;
    public final CropSession $cropSession;

    public StateCollector(Function2 sink, CropSession cropSessionHolder, Continuation continuation) {
        super(2, continuation);
        this.$sink = sink;
        // The session is stored as is and handed on with each image.
        this.$cropSession = cropSessionHolder;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object image, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.$sink, (CropSession) this.$cropSession, continuation);
        stateCollector.L$0 = image;
        return stateCollector;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object image, Object continuation) {
        return ((StateCollector) create((ImageBitmap) image, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The sink runs in the collector's context, and any exception it throws ends the flow's
        // collection.
        this.$sink.invoke((ImageBitmap) this.L$0, this.$cropSession);
        return Unit.INSTANCE;
    }
}
