package app.settings;

/**
 * Hides the progress dialog and, if finishActivity is true, finishes the activity. The body never
 * returns the suspended marker.
 */
public final class ScreenRefreshCoroutine extends a8.i_2 implements h8.e_2 {
    public final BaseWallpaperActivity activity;
    public final boolean finishActivity;

    public ScreenRefreshCoroutine(BaseWallpaperActivity baseWallpaperActivity, boolean z, Y7.d_2 continuation) {
        super(2, continuation);
        this.activity = baseWallpaperActivity;
        this.finishActivity = z;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        return new ScreenRefreshCoroutine(this.activity, this.finishActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs its body directly. The return value is always
        // l_2.a, whatever the body produced.
        ScreenRefreshCoroutine coroutine = (ScreenRefreshCoroutine) create((s8.y_2) obj, (Y7.d_2) obj2);
        U7.l_2 unit = U7.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2 coroutineSingletons = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        this.activity.hideProgressDialog();
        if (this.finishActivity) {
            this.activity.finish();
        }
        return U7.l_2.a;
    }
}
