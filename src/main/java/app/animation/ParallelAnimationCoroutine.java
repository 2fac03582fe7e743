/*
 * Coroutine body that issues four child coroutines on its scope. Each gets the same session and
 * animation object: two take startTime, one takes startX and one takes startY. create rebuilds the
 * lambda from the captured values and binds the given scope. invoke chains create and
 * invokeSuspend with Unit.
 */
package app.animation;

import U7.Unit;
import Y7.Continuation;
import Z7.CoroutineSingletons;
import a8.SuspendLambda;
import h8.Function2;
import s8.CoroutineScope;

public final class ParallelAnimationCoroutine extends SuspendLambda implements Function2 {
    public final long startTime;
    public final float startX;
    public final float startY;
    public final BaseCropSession state;
    public final x.l_2 animation;
    /**
     * Filled in only by create. invokeSuspend needs it to be non-null before it runs.
     */
    public Object scope;

    /**
     * The argument order differs from the field order: the floats come first and the completion
     * comes before the animation. create must pass the values in this same order.
     */
    public ParallelAnimationCoroutine(float startX, float startY, long startTime, CropSession session, Continuation completion, x.l_2 anim) {
        super(2, completion);
        this.startTime = startTime;
        this.state = session;
        this.animation = anim;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A2.g_2.F(suspended);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The four calls run back to back with nothing awaited between them. Only the last call's
        // result is returned.
        s8.z_2.r(coroutineScope, null, 0, new StartTimeAnimationCoroutine((CropSession) this.state, this.startTime, this.animation, null), 3);
        s8.z_2.r(coroutineScope, null, 0, new SyncTimeAnimationCoroutine((CropSession) this.state, this.startTime, this.animation, null), 3);
        s8.z_2.r(coroutineScope, null, 0, new StartXAnimationCoroutine((CropSession) this.state, this.startX, this.animation, null), 3);
        return s8.z_2.r(coroutineScope, null, 0, new StartYAnimationCoroutine((CropSession) this.state, this.startY, this.animation, null), 3);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ParallelAnimationCoroutine coroutineScope = new ParallelAnimationCoroutine(
            startX, startY, startTime, (CropSession) state, completion, animation
        );
        coroutineScope.scope = scope;
        return coroutineScope;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParallelAnimationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
