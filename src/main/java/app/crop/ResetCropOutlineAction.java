/*
 * Coroutine body that carries the same four values as ResetCropOutline. When run, it builds a
 * ResetCropOutline from them and passes it to ComposeRuntime.register, without invoking the reset
 * itself. create copies the captured values into a new instance for each start, and invoke goes
 * through create, so the receiver scope is accepted only for its type and then dropped.
 */
package app.crop;

import base.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutine.Continuation;
import functions.Callback;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;
import runtime.ComposeRuntime;
import runtime.MutableState;
import scope.CoroutineScope;

public final class ResetCropOutlineAction extends SuspendLambda implements SuspendCallback {
    public final boolean $isOutlineDefault;
    public final SuspendCallback $onOutlineChange;
    public final Callback $onDone;
    public final MutableState $outlineState;

    public ResetCropOutlineAction(boolean isOutlineDefault, SuspendCallback onOutlineChange, Callback onDone, MutableState outlineState, Continuation continuation) {
        super(2, continuation);
        this.$isOutlineDefault = isOutlineDefault;
        this.$onOutlineChange = onOutlineChange;
        this.$onDone = onDone;
        this.$outlineState = outlineState;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object receiver, Continuation continuation) {
        Callback onDone = this.$onDone;
        // The boolean is copied by value, so each new instance keeps the flag as it was when this
        // object was built.
        return new ResetCropOutlineAction(this.$isOutlineDefault, this.$onOutlineChange, onDone, this.$outlineState, continuation);
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object receiver, Object continuation) {
        return ((ResetCropOutlineAction) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(result);
        // This step registers the callback even when $isOutlineDefault is false; the flag is only
        // checked later, inside ResetCropOutline.invoke.
        ComposeRuntime.register(new ResetCropOutline(this.$isOutlineDefault, this.$onOutlineChange, this.$onDone, this.$outlineState));
        return Unit.INSTANCE;
    }
}
