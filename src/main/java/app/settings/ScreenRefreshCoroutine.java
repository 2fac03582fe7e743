/*
 * Coroutine body that hides the activity's progress dialog and, if finishActivity is set, finishes
 * the activity. create copies the activity and flag into a new instance for each start. invoke
 * runs that instance's invokeSuspend at once, so the body never suspends.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseWallpaperActivity activity;
    public final boolean finishActivity;

    public ScreenRefreshCoroutine(BaseWallpaperActivity baseWallpaperActivity, boolean z, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = baseWallpaperActivity;
        this.finishActivity = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenRefreshCoroutine(this.activity, this.finishActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs its body directly. The return value is always
        // Unit.INSTANCE, whatever the body produced.
        ScreenRefreshCoroutine coroutine = (ScreenRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure it is rethrown, and neither the dialog nor the
        // activity is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.hideProgressDialog();
        if (this.finishActivity) {
            // The dialog is hidden first, so it is closed before the activity ends.
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
