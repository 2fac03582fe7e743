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
 * Deletes the row matched by $databaseId in one transaction. It never suspends and returns Unit
 * directly.
 */
public final class DeleteItemById extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
  public final String $databaseId;


  public DeleteItemById(LauncherViewModel launcherViewModel, String str, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$databaseId = str;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new DeleteItemById($viewModel, $databaseId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((DeleteItemById) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if this coroutine was resumed with a failure result.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    // Throws NullPointerException here if the DAO is null.
    launcherItemDao.getClass();
    String str = $databaseId;
    Intrinsics.checkNotNullParameter("id", str);
    DatabaseBase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedStatement sharedStatement = launcherItemDao.clearStatement;
    SqlStatement statement = sharedStatement.acquire();
    // SQLite parameters are 1-based, and the id fills placeholder 1.
    statement.bindString(1, str);
    try {
      databaseBase.beginTransaction();
      try {
        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // here rolls the delete back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when beginTransaction throws.
      sharedStatement.release(statement);
    }
  }
}
