package app.settings2;

import android.content.Context;

import context.ContextAction;
import coroutines.CancellableHandle;
import coroutines.CancellableHandleImpl;
import helpers.DimensionUtils;
import results.ResultUtils;
import runtime.Checks;
import values.UnitValue;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;

/**
 * Runs once a Context is available, then resumes the waiting continuation with unit or with the
 * caught failure. With $arity 0, target is a LauncherItem; with any other value, it is a
 * ChangeAppScreen.
 */
public final class ContextResumeAction implements ContextAction {
    public final int $arity;
    public final CancellableHandle continuation;
    public final Object target;

    public ContextResumeAction(CancellableHandleImpl cancellableContinuationImpl, Object obj, int i) {
        this.$arity = i;
        this.continuation = cancellableContinuationImpl;
        this.target = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.$arity) {
            case 0:
                Checks.checkParameter("context", context);
                Object result;
                // Every throwable, including a ClassCastException from target, goes to resumeWith
                // as a failure instead of leaving this callback.
                try {
                    Constants constants = Constants.INSTANCE;
                    constants.setUpdateAppLibraryPage(true);
                    constants.setUpdateHomePage(true);
                    LauncherItem launcherItem = (LauncherItem) this.target;
                    DimensionUtils.addToUpdateList(constants.getUpdateAppList(), launcherItem);
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = ResultUtils.createFailure(th);
                }
                this.continuation.resumeWith(result);
                return;
            default:
                ChangeAppScreen changeAppScreen = (ChangeAppScreen) this.target;
                Checks.checkParameter("context", context);
                Object result2;
                try {
                    Constants constants2 = Constants.INSTANCE;
                    constants2.setUpdateHomePage(true);
                    constants2.setUpdateAppLibraryPage(true);
                    LauncherItem launcherItem2 = changeAppScreen.launcherItem;
                    // With no launcherItem, both update flags are still raised and the screen
                    // still finishes.
                    if (launcherItem2 != null) {
                        DimensionUtils.addToUpdateList(constants2.getUpdateAppList(), launcherItem2);
                    }
                    // finish is inside the try, so a failure here also resumes the continuation
                    // with a failure.
                    changeAppScreen.finish();
                    result2 = UnitValue.INSTANCE;
                } catch (Throwable th2) {
                    result2 = ResultUtils.createFailure(th2);
                }
                this.continuation.resumeWith(result2);
                return;
        }
    }
}
