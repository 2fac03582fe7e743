package app.wallpaper;

import app.launcher.database.QueryCallable;
import app.launcher.database.WallpaperDaoImpl;

import V1.o_2;
import V1.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that queries at most one wallpaper_items row for homeId.
 */
public final class LoadWallpaperByHomeCoroutine extends SuspendLambda implements Function2 {
    public final int homeId;
    public final WallpaperViewModel viewModel;

    public LoadWallpaperByHomeCoroutine(final WallpaperViewModel wallpaperViewModel, final int homeId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wallpaperViewModel;
        this.homeId = homeId;
    }

    @Override
    public final Continuation create(final Object value, Continuation completion) {
        // Each run gets a fresh instance carrying viewModel and homeId, so runs never share state.
        return new LoadWallpaperByHomeCoroutine(viewModel, homeId, completion);
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return (Object) ((LoadWallpaperByHomeCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        final WallpaperDaoImpl dao = (WallpaperDaoImpl) viewModel.repository.dao;
        // The single ? takes exactly one value, homeId below; LIMIT 1 keeps one row even when
        // several share homeId.
        final r_2 acquire = r_2.h(1, "SELECT * FROM wallpaper_items WHERE homeId = ? LIMIT 1");
        acquire.x(this.homeId, 1);
        ((o_2) dao.database).e.b(new String[]{"wallpaper_items"}, new QueryCallable(dao, acquire, 2));
        // Completes with Unit; the query result is not returned from this coroutine.
        return Unit.INSTANCE;
    }

}
