/*
 * Coroutine body with no captured values; when run, it registers NoOpAction.NO_OP through
 * ComposeRuntime.register and finishes with Unit without suspending.
 */
package app.crop;

import base.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutine.Continuation;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;
import runtime.ComposeRuntime;
import scope.CoroutineScope;

public final class InitCoroutine extends SuspendLambda implements SuspendCallback {
    public InitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object receiver, Continuation continuation) {
        // The receiver is ignored, and the arity is fixed at 2 whatever value the first instance
        // was built with.
        return new InitCoroutine(2, continuation);
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object receiver, Object continuation) {
        return ((InitCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(result);
        ComposeRuntime.register(NoOpAction.NO_OP);
        return Unit.INSTANCE;
    }
}
