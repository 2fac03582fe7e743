/*
 * Runs the launcher DAO's moveStatement for one item key inside a Room transaction, as a coroutine
 * body, with the same name string supplied for two parameters. The body blocks on the database and
 * never suspends.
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

public final class UpdateDefaultTitle extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * Used for both the first and the second statement parameter; it must be non-null.
   */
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
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    String str = $name;
    Intrinsics.checkNotNullParameter(str, "appName");
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    // Three parameters are bound in order: name, name, key.
    SharedSQLiteStatement sharedStatement = launcherItemDao.moveStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    statement.bindString(1, str);
    // For name "Mail" and key 7, the bound values are "Mail", "Mail", 7.
    statement.bindString(2, str);
    // The int key is widened to long.
    statement.bindLong(3, $pkId);
    try {
      databaseBase.beginTransaction();
      try {
        // A failure here skips setTransactionSuccessful, so endTransaction discards the change.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // Always reached, handing the shared statement back to the DAO for the next call.
      sharedStatement.release(statement);
    }
  }
}
