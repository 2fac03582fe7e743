/*
 * Runs the launcher DAO's hideStatement with a category id, a category name and a default category
 * id inside a Room transaction, as a coroutine body. The body blocks on the database and never
 * suspends. It returns Unit once the statement commits, or rethrows if the statement fails.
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

public final class UpdateItemsByCategory extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * First statement parameter, widened to long.
   */
  public final int $categoryId;
  /**
   * Second parameter; it must be non-null and is checked under the label categoryName.
   */
  public final String $categoryName;
  /**
   * Third parameter, widened to long.
   */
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
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    String str = $categoryName;
    Intrinsics.checkNotNullParameter(str, "categoryName");
    RoomDatabase databaseBase = launcherItemDao.database;
    databaseBase.assertNotSuspendingTransaction();
    SharedSQLiteStatement sharedStatement = launcherItemDao.hideStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    // For categoryId 3, name "Games" and default id 1, the bound values are 3, "Games", 1, in that
    // order.
    statement.bindLong(1, $categoryId);
    statement.bindString(2, str);
    statement.bindLong(3, $defaultCategoryId);
    try {
      databaseBase.beginTransaction();
      try {
        // An exception here leaves the transaction unmarked, so endTransaction rolls it back.
        statement.executeUpdateDelete();
        databaseBase.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        databaseBase.endTransaction();
      }
    } finally {
      // Always runs after endTransaction, so the shared statement can be acquired again.
      sharedStatement.release(statement);
    }
  }
}
