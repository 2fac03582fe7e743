package app.settings2;

import android.content.Context;

import app.home.LauncherViewModel;
import app.home.UpdateAppIcon;
import app.home.UpdateAppName;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * ChangeAppScreen's save (launched by saveChanges on the IO dispatcher). In name mode the typed
 * name becomes the item's title, in icon mode the cropped image becomes its icon; the row is
 * written through app.home.UpdateAppName / UpdateAppIcon. Then it waits until the screen has a
 * context and lets ContextResumeAction (kind 1) raise the home / app-library update flags, queue
 * the item for the refresh and finish the screen.
 */
public final class SaveChangesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeAppScreen screen;
    public int label;

    public SaveChangesTask(ChangeAppScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveChangesTask(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveChangesTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        LauncherItem item = this.screen.launcherItem;
        if (item != null) {
            LauncherViewModel viewModel = this.screen.getMainViewModel();
            if ("CHANGE_APP_NAME".equals(this.screen.screenType)) {
                String name = String.valueOf(this.screen.getBinding().editAppName.getText()).trim();
                if (name.isEmpty()) {
                    // "Restore default" cleared the edit: the default title comes back.
                    name = String.valueOf(item.getDefault_title());
                }
                item.setTitle(name);
                new UpdateAppName(viewModel, name, item.getKeyId(), null).invokeSuspend(Unit.INSTANCE);
            } else {
                String icon = this.screen.iconFilePath;
                if (icon == null || icon.isEmpty()) {
                    icon = item.getDefault_icon_file_path();
                }
                if (icon != null) {
                    item.setIcon_file_path(icon);
                    new UpdateAppIcon(viewModel, icon, item.getKeyId(), null).invokeSuspend(Unit.INSTANCE);
                }
            }
        }
        this.label = 1;
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
        waiter.initCancellability();
        ContextResumeAction action = new ContextResumeAction(waiter, this.screen, 1);
        Context context = this.screen.peekAvailableContext();
        if (context != null) {
            action.onContextAvailable(context);
        } else {
            this.screen.addOnContextAvailableListener(action);
        }
        Object waited = waiter.getResult();
        if (waited == suspended) {
            return suspended;
        }
        ResultKt.throwOnFailure(waited);
        return Unit.INSTANCE;
    }
}
