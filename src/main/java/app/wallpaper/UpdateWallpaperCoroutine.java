/*
 * Runs one prepared write statement from the wallpaper DAO, with the three captured ints bound as
 * its arguments, packaged as a coroutine body. The statement is shared, so it is acquired from the
 * DAO's SharedSQLiteStatement, bound and executed inside a Room transaction. An outer finally
 * hands it back afterwards. Like the insert coroutine, invokeSuspend never suspends and returns
 * Unit.
 */
package app.wallpaper;

import app.launcher.database.SqlStatementQuery;
import app.launcher.database.WallpaperDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int count;
    public final int index;
    public final int row;
    public final WallpaperViewModel viewModel;

    public UpdateWallpaperCoroutine(final WallpaperViewModel wallpaperViewModel, final int index, final int row, final int count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wallpaperViewModel;
        this.index = index;
        this.row = row;
        this.count = count;
    }

    @Override
    public final Continuation create(final Object value, Continuation completion) {
        // All three ints are carried over, so the new instance binds the same values.
        return new UpdateWallpaperCoroutine(viewModel, index, this.row, this.count, completion);
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return (Object) ((UpdateWallpaperCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final WallpaperDaoImpl dao = (WallpaperDaoImpl) viewModel.repository.dao;
        final RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        final SharedSQLiteStatement sqlStatementQuery = (SqlStatementQuery) dao.updateStatement;
        final SupportSQLiteStatement acquire = sqlStatementQuery.acquire();
        // Binding order sets the mapping: index fills placeholder 1, row fills 2 and count fills
        // 3. Reordering these lines writes the values into different columns.
        acquire.bindLong(1, this.index);
        acquire.bindLong(2, this.row);
        acquire.bindLong(3, this.count);
        // The outer try releases the acquired statement even if beginTransaction or the execute
        // throws, which frees the shared statement for the next acquire.
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // Rolls back unless setTransactionSuccessful was reached.
                database.endTransaction();
            }
        } finally {
            sqlStatementQuery.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
