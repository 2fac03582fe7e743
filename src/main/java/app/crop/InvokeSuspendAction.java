/*
 * Wraps a no-argument callback as a two-argument suspend body so it fits FlowKt.onStart.
 * CropSaveFlow uses it to run $onDone when its flow begins collecting. The FlowCollector receiver
 * is accepted only to match the signature and is never used to emit.
 */
package app.crop;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class InvokeSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public InvokeSuspendAction(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each collection start makes a new instance with the same callback, so a flow collected
        // twice runs the action twice.
        return new InvokeSuspendAction(this.$action, continuation);
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object receiver, Object continuation) {
        return ((InvokeSuspendAction) create((FlowCollector) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The action runs in the collector's context before any upstream value; if it throws,
        // collection ends with that exception.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
