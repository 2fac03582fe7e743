/*
 * Runs the launcher DAO's deleteByKeyStatement with a boolean flag and an item id inside a Room
 * transaction, as a coroutine body. The body blocks, never suspends, and returns Unit after the
 * statement commits.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.launcher.database.LauncherItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateItemHidden extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * Stored in SQLite as an integer: 1 for true, 0 for false.
   */
  public final boolean $status;
  /**
   * String id, bound second. A null id throws before the statement is acquired.
   */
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
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    String str = $databaseId;
    Intrinsics.checkNotNullParameter(str, "id");
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedSQLiteStatement sharedStatement = launcherItemDao.deleteByKeyStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    // SQLite has no boolean type, so true binds 1 and false binds 0.
    statement.bindLong(1, $status ? 1 : 0);
    statement.bindString(2, str);
    try {
      databaseBase.beginTransaction();
      try {
        // The count of changed rows is dropped, so an id with no row is not treated as an error.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Runs on both paths; if setTransactionSuccessful was not reached, the transaction rolls
        // back.
        databaseBase.endTransaction();
      }
    } finally {
      // Released only after the transaction has ended.
      sharedStatement.release(statement);
    }
  }
}
