/*
 * Coroutine body that, when run in a CoroutineScope, launches four child coroutines on that scope.
 * They are AnimateMinScaleLambda, AnimateDurationLambda, AnimateOffsetLambda and
 * AnimateMaxScaleLambda, each given the same CropSession and AnimationSpec. Because the children
 * are launched rather than awaited, invokeSuspend returns at once and the four run concurrently as
 * children of that scope. Each run goes through create, which builds a fresh instance holding the
 * scope it was started in.
 */
package app.crop;

import app.animation.CropSession;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CropLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. invokeSuspend reads it as the CoroutineScope to launch into, so it stays
     * null on an instance built directly by the constructor.
     */
    public Object scope;
    public final CropSession state;
    public final float minScale;
    public final AnimationSpec animationSpec;
    public final long duration;
    public final float maxScale;

    public CropLaunchEffect(float minScale, float maxScale, long duration, CropSession state, Continuation completion, AnimationSpec animationSpec) {
        super(2, completion);
        this.state = state;
        this.minScale = minScale;
        this.animationSpec = animationSpec;
        this.duration = duration;
        this.maxScale = maxScale;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long duration = this.duration;
        float maxScale = this.maxScale;
        CropSession state = this.state;
        // A new instance is built for each start, so the scope stored for one run does not leak
        // into another.
        CropLaunchEffect copy = new CropLaunchEffect(minScale, maxScale, duration, state, completion, animationSpec);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the body immediately on a fresh instance, resumed with Unit. The launches inside do
        // not suspend.
        return ((CropLaunchEffect) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // Launches the four state animations in parallel.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any child coroutine is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CropSession state;
        AnimationSpec animationSpec;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateMinScaleLambda(state = this.state, minScale, animationSpec = this.animationSpec, null));
        // The duration value goes to both the second and third launches. minScale goes only to the
        // first launch and maxScale only to the last.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateDurationLambda(this.state, duration, animationSpec, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateOffsetLambda(this.state, duration, animationSpec, null));
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateMaxScaleLambda(state, maxScale, animationSpec, null));
    }
}
