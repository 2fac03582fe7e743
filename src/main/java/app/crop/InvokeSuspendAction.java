package app.crop;

import base.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutine.Continuation;
import flow.FlowCollector;
import functions.Callback;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

/**
 * Flow-collector body that runs $action once, synchronously, and completes without suspending.
 */
public final class InvokeSuspendAction extends SuspendLambda implements SuspendCallback {
    public final Callback $action;

    public InvokeSuspendAction(Callback action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object receiver, Continuation continuation) {
        // The new instance keeps the same $action; only the continuation differs.
        return new InvokeSuspendAction(this.$action, continuation);
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object receiver, Object continuation) {
        return ((InvokeSuspendAction) create((FlowCollector) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(result);
        // Any exception thrown by the action propagates out of invokeSuspend unchanged.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
