/*
 * Callback run once an activity's context becomes available, used to resume a suspended coroutine
 * after marking launcher pages for refresh. Both branches set the shared Constants flags for the
 * home page and app library and add a launcher item to the pending update list. They then resume
 * the stored continuation with Unit, or with a failure wrapping any throwable, so the waiting
 * coroutine receives the exception. Selector 0 takes the item directly as its target; other values
 * take a ChangeAppScreen, read its item and also finish that screen.
 */
package app.settings2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;

public final class ContextResumeAction implements OnContextAvailableListener {
    public final int $arity;
    /**
     * Resumed once per callback, with either success or failure.
     */
    public final CancellableContinuation continuation;
    public final Object target;

    public ContextResumeAction(CancellableContinuationImpl cancellableContinuationImpl, Object obj, int i) {
        this.$arity = i;
        this.continuation = cancellableContinuationImpl;
        this.target = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.$arity) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Object result;
                try {
                    Constants constants = Constants.INSTANCE;
                    constants.setUpdateAppLibraryPage(true);
                    constants.setUpdateHomePage(true);
                    LauncherItem launcherItem = (LauncherItem) this.target;
                    // The contains check keeps the update list free of duplicates, going by
                    // LauncherItem equality.
                    if (!constants.getUpdateAppList().contains(launcherItem)) constants.getUpdateAppList().add(launcherItem);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                this.continuation.resumeWith(result);
                return;
            default:
                ChangeAppScreen changeAppScreen = (ChangeAppScreen) this.target;
                Intrinsics.checkNotNullParameter(context, "context");
                Object result2;
                try {
                    Constants constants2 = Constants.INSTANCE;
                    constants2.setUpdateHomePage(true);
                    constants2.setUpdateAppLibraryPage(true);
                    LauncherItem launcherItem2 = changeAppScreen.launcherItem;
                    // A screen without an item still refreshes and finishes; only the list
                    // addition is skipped.
                    if (launcherItem2 != null) {
                        if (!constants2.getUpdateAppList().contains(launcherItem2)) constants2.getUpdateAppList().add(launcherItem2);

                    }
                    // finish runs inside the try, so an exception from it is delivered to the
                    // coroutine as a failure.
                    changeAppScreen.finish();
                    result2 = Unit.INSTANCE;
                } catch (Throwable th2) {
                    result2 = ResultKt.createFailure(th2);
                }
                this.continuation.resumeWith(result2);
                return;
        }
    }
}
