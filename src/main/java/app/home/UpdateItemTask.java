package app.home;

import app.coroutine.Continuation;
import app.launcher.database.LauncherItemDao;
import async.CoroutineScope;
import checks.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import core.Unit;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultUtils;
import room.DatabaseBase;

/**
 * Updates the stored row for $launcherItem through the DAO's update adapter, inside its own
 * transaction.
 */
public final class UpdateItemTask extends SuspendLambda implements SuspendCallback {
  public final LauncherViewModel $viewModel;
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
    // Rethrows a failure result before touching the database.
    ResultUtils.throwOnFailure(result);
    LauncherItemDao launcherItemDao = (LauncherItemDao) $viewModel.database.y;
    launcherItemDao.getClass();
    LauncherItem launcherItem = $launcherItem;
    Intrinsics.checkNotNullParameter("launcherItem", launcherItem);
    DatabaseBase databaseBase = launcherItemDao.database;
    // Checked before beginTransaction, so a failing check never opens a transaction.
    databaseBase.assertNotSuspendingTransaction();
    databaseBase.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the update
      // back.
      launcherItemDao.updateAdapter.handle(launcherItem);
      databaseBase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Always runs, so the transaction is never left open.
      databaseBase.endTransaction();
    }
  }
}
