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
 * Stores $status for the row matched by $databaseId through deleteByKeyStatement, inside a
 * transaction.
 */
public final class UpdateItemHidden extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
  public final boolean $status;
  public final String $databaseId;


  public UpdateItemHidden(LauncherViewModel launcherViewModel, boolean status, String str,
      Continuation continuation) {
    super(2, continuation);
    $viewModel = launcherViewModel;
    $status = status;
    $databaseId = str;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateItemHidden($viewModel, $status, $databaseId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateItemHidden) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure result before any database work.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    launcherItemDao.getClass();
    String str = $databaseId;
    // A null id throws here, before any statement is acquired.
    Intrinsics.checkNotNullParameter("id", str);
    DatabaseBase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedStatement sharedStatement = launcherItemDao.deleteByKeyStatement;
    SqlStatement statement = sharedStatement.acquire();
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    statement.bindLong($status ? 1 : 0, 1);
    statement.bindString(2, str);
    try {
      databaseBase.beginTransaction();
      try {
        // On failure the transaction is not marked successful, and endTransaction rolls it back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // The shared statement goes back to the DAO whatever the outcome.
      sharedStatement.release(statement);
    }
  }
}
