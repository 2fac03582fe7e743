package app.wallpaper;

import app.launcher.database.SqlStatementQuery;
import app.launcher.database.WallpaperDaoImpl;

import V1.o_2;
import V1.w_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body running the DAO's prepared update with index, row and count as its three values.
 */
public final class UpdateWallpaperCoroutine extends SuspendLambda implements Function2 {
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
        // Each run gets a fresh instance carrying all three values and viewModel.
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
        A2.g_2.F(obj);
        final WallpaperDaoImpl dao = (WallpaperDaoImpl) viewModel.repository.dao;
        final o_2 database = (o_2) dao.database;
        database.b();
        final w_2 sqlStatementQuery = (SqlStatementQuery) dao.updateStatement;
        final a2.i_2 acquire = sqlStatementQuery.a();
        // Values go in at positions 1, 2 and 3; keep this order in step with the SQL behind
        // updateStatement.
        acquire.x(this.index, 1);
        acquire.x(this.row, 2);
        acquire.x(this.count, 3);
        // The outer finally hands the statement back through c even when the update or any
        // transaction call throws.
        try {
            database.c();
            // database.j() always follows c(); database.m() runs only after e() succeeds.
            try {
                acquire.e();
                database.m();
            } finally {
                database.j();
            }
        } finally {
            sqlStatementQuery.c(acquire);
        }
        return Unit.INSTANCE;
    }
}
