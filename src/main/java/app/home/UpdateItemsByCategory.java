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
 * Runs the DAO's hideStatement with $categoryId, $categoryName and $defaultCategoryId in one
 * transaction.
 */
public final class UpdateItemsByCategory extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
  public final int $categoryId;
  public final String $categoryName;
  public final int $defaultCategoryId;


  public UpdateItemsByCategory(LauncherViewModel launcherViewModel, int categoryId, String str, int defaultCategoryId, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$categoryId = categoryId;
    this.$categoryName = str;
    this.$defaultCategoryId = defaultCategoryId;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateItemsByCategory($viewModel, $categoryId, $categoryName, $defaultCategoryId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateItemsByCategory) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure result before touching the database.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    launcherItemDao.getClass();
    String str = $categoryName;
    // Only the name is null-checked, because both ids are primitive ints.
    Intrinsics.checkNotNullParameter("categoryName", str);
    DatabaseBase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedStatement sharedStatement = launcherItemDao.hideStatement;
    // This statement is shared and must go back through release in the outer finally, even on
    // failure.
    SqlStatement statement = sharedStatement.acquire();
    statement.bindLong($categoryId, 1);
    statement.bindString(2, str);
    statement.bindLong($defaultCategoryId, 3);
    try {
      databaseBase.beginTransaction();
      try {
        // On an exception the transaction is not marked successful, so endTransaction rolls it
        // back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // Runs even when beginTransaction itself throws.
      sharedStatement.release(statement);
    }
  }
}
