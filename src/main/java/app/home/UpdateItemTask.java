/*
 * Writes a whole launcher item through the DAO's update adapter inside a Room transaction, as a
 * coroutine body. LauncherViewModel.updateItem launches it on the IO dispatcher. The body blocks
 * and never suspends.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.launcher.database.LauncherItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;

public final class UpdateItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  /**
   * The item passed to updateItem; a null value throws before any transaction begins.
   */
  public final LauncherItem $launcherItem;


  public UpdateItemTask(LauncherViewModel launcherViewModel, LauncherItem launcherItem, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$launcherItem = launcherItem;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateItemTask($viewModel, $launcherItem, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateItemTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    LauncherItem launcherItem = $launcherItem;
    Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
    RoomDatabase databaseBase = launcherItemDao.database;
    // Room throws here if this is called from inside a suspending transaction.
    databaseBase.assertNotSuspendingTransaction();
    // The transaction begins before the try, so the endTransaction in the finally only runs once a
    // transaction is open.
    databaseBase.beginTransaction();
    try {
      // handle returns the number of rows written, which is ignored, so the method still returns
      // Unit when nothing matched.
      launcherItemDao.updateAdapter.handle(launcherItem);
      databaseBase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      databaseBase.endTransaction();
    }
  }
}
