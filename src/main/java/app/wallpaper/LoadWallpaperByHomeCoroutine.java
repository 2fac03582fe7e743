/*
 * Builds a Room query for the first wallpaper row whose homeId equals the captured id, packaged as
 * a coroutine body. invokeSuspend binds the id into a query with one placeholder. It then asks the
 * database's invalidation tracker for a LiveData over wallpaper_items that is backed by a
 * QueryCallable. The coroutine itself returns Unit without suspending.
 */
package app.wallpaper;

import app.launcher.database.QueryCallable;
import app.launcher.database.WallpaperDaoImpl;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadWallpaperByHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int homeId;
    public final WallpaperViewModel viewModel;

    public LoadWallpaperByHomeCoroutine(final WallpaperViewModel wallpaperViewModel, final int homeId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wallpaperViewModel;
        this.homeId = homeId;
    }

    @Override
    public final Continuation create(final Object value, Continuation completion) {
        return new LoadWallpaperByHomeCoroutine(viewModel, homeId, completion);
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return (Object) ((LoadWallpaperByHomeCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final WallpaperDaoImpl dao = (WallpaperDaoImpl) viewModel.repository.dao;
        // The second argument, 1, is the number of placeholders in the SQL; LIMIT 1 caps the
        // result at one row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_items WHERE homeId = ? LIMIT 1", 1);
        // Room bind indexes start at 1, so index 1 fills the only placeholder.
        acquire.bindLong(1, this.homeId);
        // inTransaction is false, so each run of the query is not wrapped in a transaction. The
        // table list tells the tracker which writes make the query run again.
        dao.database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_items"}, false, new QueryCallable(dao, acquire, 2));
        return Unit.INSTANCE;
    }

}
