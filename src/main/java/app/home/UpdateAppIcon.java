/*
 * Runs the launcher DAO's lookupStatement with a custom icon string and an item key inside a Room
 * transaction, as a coroutine body. The body does blocking work, never suspends, and returns Unit
 * once the statement commits.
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

public final class UpdateAppIcon extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * Bound as the first parameter; a null value throws before the statement is acquired.
   */
  public final String $customIcon;
  /**
   * Bound as the second parameter, widened from int to long.
   */
  public final int $pkId;


  public UpdateAppIcon(LauncherViewModel launcherViewModel, String str, int pkId, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$customIcon = str;
    this.$pkId = pkId;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateAppIcon($viewModel, $customIcon, $pkId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateAppIcon) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    String str = $customIcon;
    Intrinsics.checkNotNullParameter(str, "appIcon");
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    // Shared per DAO. The outer finally releases it even when the update fails, so it can be
    // reused.
    SharedSQLiteStatement sharedStatement = launcherItemDao.lookupStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    statement.bindString(1, str);
    statement.bindLong(2, $pkId);
    try {
      databaseBase.beginTransaction();
      try {
        // The affected-row count is discarded, so an id that matches no row still returns
        // normally.
        statement.executeUpdateDelete();
        // Skipped when an exception is thrown, which makes endTransaction roll back.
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
