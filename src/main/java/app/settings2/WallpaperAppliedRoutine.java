package app.settings2;

import android.app.WallpaperManager;

import androidx.lifecycle.ViewModelKt;

import app.wallpaper.UpdateWallpaperCoroutine;
import app.wallpaper.WallpaperViewModel;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs (on the main thread) once WallpaperApplyTask has set a saved pair as lock and home
 * wallpaper: the screen reads the system's new wallpaper ids, the applied WallpaperItem gets them
 * (homeId / lockId, written to wallpaper_items on the IO dispatcher, so the saved list knows which
 * pair is the current one), and the progress dialog goes away.
 */
public final class WallpaperAppliedRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperSettingActivity activity;
    public final WallpaperApplyTask task;

    public WallpaperAppliedRoutine(WallpaperSettingActivity activity, WallpaperApplyTask task, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperAppliedRoutine(this.activity, this.task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WallpaperAppliedRoutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WallpaperManager manager = this.activity.wallpaperManager;
        if (manager != null) {
            this.activity.homeWallpaperId = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            this.activity.lockWallpaperId = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
        }
        WallpaperItem item = this.task.wallpaperItem;
        if (item != null) {
            item.homeId = this.activity.homeWallpaperId;
            item.lockId = this.activity.lockWallpaperId;
            WallpaperViewModel viewModel = (WallpaperViewModel) this.activity.wallpaperViewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new UpdateWallpaperCoroutine(viewModel, item.homeId, item.lockId, item.id, null));
        }
        this.activity.hideProgressDialog();
        return Unit.INSTANCE;
    }
}
