/*
 * Runs the launcher DAO's countStatement inside a Room transaction, as a coroutine body, binding
 * four numbers: a screen value, a cell value and two layout values. LauncherViewModel.updateLayout
 * launches it on the IO dispatcher after reordering its arguments. The body blocks and never
 * suspends.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.launcher.database.LauncherItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateItemLayout extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  public final long $pkScreen;
  public final long $pkCell;
  /**
   * The int layout values are widened to long when bound as the third and fourth parameters.
   */
  public final int $layoutX;
  public final int $layoutY;


  /**
   * The parameter order here (screen, cell, x, y) is the binding order. It differs from
   * updateLayout's, which takes x and y first.
   */
  public UpdateItemLayout(LauncherViewModel launcherViewModel, long pkScreen, long pkCell, int layoutX, int layoutY, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$pkScreen = pkScreen;
    this.$pkCell = pkCell;
    this.$layoutX = layoutX;
    this.$layoutY = layoutY;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateItemLayout($viewModel, $pkScreen, $pkCell, $layoutX, $layoutY, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateItemLayout) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    // The DAO shares this statement, and the finally block below hands it back whether or not the
    // update succeeds.
    SharedSQLiteStatement sharedStatement = launcherItemDao.countStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    statement.bindLong(1, $pkScreen);
    statement.bindLong(2, $pkCell);
    statement.bindLong(3, $layoutX);
    statement.bindLong(4, $layoutY);
    try {
      databaseBase.beginTransaction();
      try {
        // If this throws, the transaction ends without being marked successful and is rolled back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }
  }
}
