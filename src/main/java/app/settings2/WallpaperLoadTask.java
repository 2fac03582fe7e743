/*
 * Coroutine body that, once run, schedules PendingLongPress(24, activity) on the activity's view
 * pager 200 ms later. create copies the activity into a fresh instance for each run, and invoke
 * builds one and runs it with Unit.
 */
package app.settings2;

import app.binding.MainTabsBinding;
import app.tasks.PendingLongPress;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

public final class WallpaperLoadTask extends a8.i_2 implements h8.e_2 {
    public final WallpaperSettingActivity activity;

    public WallpaperLoadTask(WallpaperSettingActivity wallpaperSettingActivity, Y7.d_2 continuation) {
        super(2, continuation);
        activity = wallpaperSettingActivity;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        return new WallpaperLoadTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        final WallpaperLoadTask currentTask = (WallpaperLoadTask) create((s8.y_2) coroutineScope, (Y7.d_2) continuation);
        U7.l_2 unit = U7.l_2.a;
        // invoke returns Unit, not the value of invokeSuspend.
        currentTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Z7.a_2 suspended = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(result);
        final WallpaperSettingActivity activity1 = activity;
        final MainTabsBinding binding = activity1.binding;
        if (binding != null) {
            binding.viewPager.postDelayed(new PendingLongPress(24, activity1), 200L);
            return U7.l_2.a;
        } else {
            // A null binding leads to i8.i_2.l with the name binding, then to throw null, which
            // raises a NullPointerException if that call returns.
            i8.i_2.l("binding");
            throw null;
        }
    }
}
