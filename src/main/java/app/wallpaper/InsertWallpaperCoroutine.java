/*
 * Inserts one WallpaperItem into the wallpaper table through the view model's repository DAO,
 * packaged as a coroutine body. create copies the captured view model and item into a new instance
 * bound to the given continuation. invoke builds that instance and runs invokeSuspend with Unit.
 * invokeSuspend does all its work without ever suspending and then returns Unit. The insert runs
 * inside a Room transaction that is marked successful only after the adapter returns, so an insert
 * that throws is rolled back.
 */
package app.wallpaper;


import app.launcher.database.LauncherItemInsertAdapter;
import app.launcher.database.WallpaperDaoImpl;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class InsertWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperViewModel viewModel;
    public final WallpaperItem wallpaperItem;

    public InsertWallpaperCoroutine(final WallpaperViewModel wallpaperViewModel, final WallpaperItem wallpaperItem, final Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = wallpaperViewModel;
        this.wallpaperItem = wallpaperItem;
    }


    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new InsertWallpaperCoroutine(viewModel, wallpaperItem, completion);
    }


    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return (Object) ((InsertWallpaperCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, before any database
        // work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        final WallpaperItemRepository repository = viewModel.repository;
        repository.getClass();
        final WallpaperItem wallpaperItem = this.wallpaperItem;
        Intrinsics.checkNotNullParameter(wallpaperItem, "wallpaperItem");
        final WallpaperDaoImpl dao = repository.dao;
        final RoomDatabase database = dao.database;
        // Fails fast if the caller is inside a suspending Room transaction, before this blocking
        // transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((LauncherItemInsertAdapter) dao.insertAdapter).insert(wallpaperItem);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs whether or not the insert threw; if setTransactionSuccessful was not reached,
            // the insert is rolled back.
            database.endTransaction();
        }
    }
}
