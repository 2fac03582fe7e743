package app.home;

import app.coroutine.Continuation;
import app.launcher.database.LauncherItemDao;
import async.CoroutineScope;
import core.Unit;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultUtils;
import room.DatabaseBase;
import room.SharedStatement;
import sqlite.SqlStatement;

/**
 * Runs the DAO's countStatement with the screen, cell and both layout values for one item, inside
 * a transaction.
 */
public final class UpdateItemLayout extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
  public final long $pkScreen;
  public final long $pkCell;
  public final int $layoutX;
  public final int $layoutY;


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
    // Rethrows a failure result before any database work.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    launcherItemDao.getClass();
    // No null check is needed here because every bound value is primitive.
    DatabaseBase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedStatement sharedStatement = launcherItemDao.countStatement;
    SqlStatement statement = sharedStatement.acquire();
    statement.bindLong($pkScreen, 1);
    statement.bindLong($pkCell, 2);
    // The int layout values widen to long when they are bound.
    statement.bindLong($layoutX, 3);
    statement.bindLong($layoutY, 4);
    try {
      databaseBase.beginTransaction();
      try {
        // An exception skips setTransactionSuccessful, so endTransaction rolls the change back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // Releases the shared statement even if beginTransaction throws.
      sharedStatement.release(statement);
    }
  }
}
