package app.settings;

import android.app.WallpaperManager;

import androidx.lifecycle.S_2;

import app.wallpaper.LoadWallpaperByHomeCoroutine;
import app.wallpaper.WallpaperViewModel;

/**
 * Reads the id of the wallpaper under flag 1 and hands it to a LoadWallpaperByHomeCoroutine for
 * the activity's view model.
 */
public final class WallpaperIdCoroutine extends a8.i_2 implements h8.e_2 {
    public final BaseWallpaperActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperIdCoroutine(BaseWallpaperActivity baseWallpaperActivity, WallpaperManager manager, Y7.d_2 continuation) {
        super(2, continuation);
        this.activity = baseWallpaperActivity;
        this.wallpaperManager = manager;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        return new WallpaperIdCoroutine(this.activity, this.wallpaperManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperIdCoroutine wallpaperIdCoroutine = (WallpaperIdCoroutine) create((s8.y_2) obj, (Y7.d_2) obj2);
        U7.l_2 unit = U7.l_2.a;
        wallpaperIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2 coroutineSingletons = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        WallpaperViewModel viewModel = (WallpaperViewModel) this.activity.wallpaperViewModel.getValue();
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, so this reads the home screen wallpaper's id
        // rather than the lock screen's.
        int wallpaperId = this.wallpaperManager.getWallpaperId(1);
        // The id read above is passed in as is; no check is made on its value first.
        s8.z_2.r(S_2.i(viewModel), s8.H_2.b, 0, new LoadWallpaperByHomeCoroutine(viewModel, wallpaperId, null), 2);
        return U7.l_2.a;
    }
}
