/*
 * Coroutine body that reads the current home-screen wallpaper id and asks the wallpaper view model
 * to load a wallpaper by it. invoke builds a new instance through create and runs invokeSuspend at
 * once. The only asynchronous part is the load launched on the IO dispatcher in the view model's
 * scope, so this body returns before the load finishes.
 */
package app.settings;

import android.app.WallpaperManager;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.wallpaper.LoadWallpaperByHomeCoroutine;
import app.wallpaper.WallpaperViewModel;

public final class WallpaperIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseWallpaperActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperIdCoroutine(BaseWallpaperActivity baseWallpaperActivity, WallpaperManager manager, Continuation continuation) {
        super(2, continuation);
        this.activity = baseWallpaperActivity;
        this.wallpaperManager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperIdCoroutine(this.activity, this.wallpaperManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperIdCoroutine wallpaperIdCoroutine = (WallpaperIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wallpaperIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure it is rethrown, and no id is read.
        ResultKt.throwOnFailure(obj);
        WallpaperViewModel viewModel = (WallpaperViewModel) this.activity.wallpaperViewModel.getValue();
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, the home screen. The id identifies whichever
        // wallpaper is currently set there.
        int wallpaperId = this.wallpaperManager.getWallpaperId(1);
        // Launching in viewModelScope ties the load to the view model's lifetime rather than to
        // this coroutine. The IO dispatcher keeps the load off the calling thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWallpaperByHomeCoroutine(viewModel, wallpaperId, null));
        return Unit.INSTANCE;
    }
}
