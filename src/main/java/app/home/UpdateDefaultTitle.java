package app.home;

import app.coroutine.Continuation;
import app.launcher.database.LauncherItemDao;
import async.CoroutineScope;
import checks.Intrinsics;
import core.Unit;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultUtils;
import room.DatabaseBase;
import room.SharedStatement;
import sqlite.SqlStatement;

/**
 * Writes $name to the row keyed by $pkId through moveStatement, inside a transaction.
 */
public final class UpdateDefaultTitle extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
  public final String $name;
  public final int $pkId;


  public UpdateDefaultTitle(LauncherViewModel launcherViewModel, String str, int pkId, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$name = str;
    this.$pkId = pkId;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateDefaultTitle($viewModel, $name, $pkId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateDefaultTitle) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure result before any database work.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    launcherItemDao.getClass();
    String str = $name;
    // A null $name throws here, before any statement is acquired.
    Intrinsics.checkNotNullParameter("appName", str);
    DatabaseBase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedStatement sharedStatement = launcherItemDao.moveStatement;
    SqlStatement statement = sharedStatement.acquire();
    // The same name fills both of the first two placeholders, so both receive identical text.
    statement.bindString(1, str);
    statement.bindString(2, str);
    statement.bindLong($pkId, 3);
    try {
      databaseBase.beginTransaction();
      try {
        // If this throws, endTransaction rolls back because the transaction was never marked
        // successful.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // Release runs whether or not the update succeeded.
      sharedStatement.release(statement);
    }
  }
}
