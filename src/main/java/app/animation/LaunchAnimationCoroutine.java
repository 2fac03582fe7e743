/*
 * Coroutine body that starts two child coroutines on its scope, DecayCenterCoroutine and then
 * DecayFinishCoroutine. Both get the same session, bounds value, finished flag and onStart
 * callback. create builds a fresh instance from the captured session and callback and binds it to
 * the given scope. invoke chains create and invokeSuspend with Unit.
 */
package app.animation;

import E.FunctionCallback;
import U7.Unit;
import Y7.Continuation;
import Z7.CoroutineSingletons;
import a8.SuspendLambda;
import h8.Function0;
import h8.Function2;
import i8.BooleanRef;
import s8.CoroutineScope;

public final class LaunchAnimationCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onStart;
    public final BaseCropSession state;
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope. An instance built by the
     * constructor alone therefore has a null scope when its body runs.
     */
    public Object scope;

    public LaunchAnimationCoroutine(CropSession cropSession, FunctionCallback onStart, Continuation completion) {
        super(2, completion);
        this.state = cropSession;
        this.onStart = onStart;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A2.g_2.F(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BaseCropSession state = this.state;
        p0.b_2 density = state.density;
        // Starts from Float.MAX_VALUE in both dimensions and passes that through the session's
        // density to get size.
        long size = density.b(com.bumptech.glide.c_2.k(Float.MAX_VALUE, Float.MAX_VALUE));
        long bounds = k8.a_2.b(M0.p_2.b(size), M0.p_2.c(size));
        // A single BooleanRef is handed to both children, so each sees the other's writes to it.
        BooleanRef finished = new BooleanRef();
        s8.z_2.r(coroutineScope, null, 0, new DecayCenterCoroutine((CropSession) state, bounds, finished, (FunctionCallback) this.onStart, null), 3);
        // Only the result of the second call is returned; the result of the first call is dropped.
        return s8.z_2.r(coroutineScope, null, 0, new DecayFinishCoroutine((CropSession) state, bounds, finished, (FunctionCallback) this.onStart, null), 3);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        LaunchAnimationCoroutine launchAnimationCoroutine = new LaunchAnimationCoroutine((CropSession) this.state, (FunctionCallback) this.onStart, completion);
        launchAnimationCoroutine.scope = scope;
        return launchAnimationCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchAnimationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
