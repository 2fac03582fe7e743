/*
 * Inserts a launcher item through the DAO exactly as given, with no change to its screen or cell,
 * as a coroutine body. LauncherViewModel.insertItem launches it on the IO dispatcher. The body
 * makes one blocking DAO call and never suspends.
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

public final class InsertItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LauncherViewModel $viewModel;
  public final LauncherItem $launcherItem;


  public InsertItemTask(LauncherViewModel launcherViewModel, LauncherItem launcherItem, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$launcherItem = launcherItem;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Builds a fresh instance that reuses the captured view model and item; the value passed in is
    // ignored.
    return new InsertItemTask($viewModel, $launcherItem, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((InsertItemTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    launcherItemDao.getClass();
    LauncherItem launcherItem = $launcherItem;
    // A null item throws here, before the DAO is called.
    Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
    // Unlike AppendItemToScreen, this computes no free slot, so the caller must already have set
    // the screen id and cell.
    launcherItemDao.insertItem(launcherItem);
    return Unit.INSTANCE;
  }
}
