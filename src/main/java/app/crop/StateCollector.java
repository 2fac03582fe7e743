package app.crop;

import base.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutine.Continuation;
import functions.SuspendCallback;
import graphics.ImageSource;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;
import app.animation.CropSession;
import app.animation.CropSessionHolder;

/**
 * Receives each ImageSource and forwards it, together with the captured session, to $sink.
 */
public final class StateCollector extends SuspendLambda implements SuspendCallback {
    public Object L$0;
    public final SuspendCallback $sink;
    public final CropSession $cropSession;

    public StateCollector(SuspendCallback sink, CropSessionHolder cropSessionHolder, Continuation continuation) {
        super(2, continuation);
        this.$sink = sink;
        // The session is stored under its base type, and create casts it back, so only a
        // CropSessionHolder can be passed through.
        this.$cropSession = cropSessionHolder;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object image, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.$sink, (CropSessionHolder) this.$cropSession, continuation);
        // create is the only place the image argument arrives, so it is kept in L$0 for
        // invokeSuspend to read.
        stateCollector.L$0 = image;
        return stateCollector;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object image, Object continuation) {
        return ((StateCollector) create((ImageSource) image, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(result);
        // Whatever $sink returns is dropped; the body always completes with Unit.
        this.$sink.invoke((ImageSource) this.L$0, this.$cropSession);
        return Unit.INSTANCE;
    }
}
