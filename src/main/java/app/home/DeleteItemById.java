/*
 * Runs the launcher DAO's clearStatement for one item id inside a Room transaction, as a coroutine
 * body. LauncherViewModel.deleteItem launches it on the IO dispatcher, and the body does blocking
 * work without ever suspending.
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

public final class DeleteItemById extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * Bound as the statement's only parameter. It must be non-null, or the body throws before
   * touching the database.
   */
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
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    String str = $databaseId;
    Intrinsics.checkNotNullParameter(str, "id");
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    // The DAO shares this statement, so it is released in the outer finally to let later calls
    // reuse it.
    SharedSQLiteStatement sharedStatement = launcherItemDao.clearStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    statement.bindString(1, str);
    try {
      databaseBase.beginTransaction();
      try {
        // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
        // back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        // Returning here still runs both finally blocks: the transaction ends first, then the
        // statement is released.
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }
  }
}
