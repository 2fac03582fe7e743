/*
 * Click listener for the layout screen whose integer selector picks between going back (0) and
 * applying the chosen layout (any other value). Applying first asks the launcher's ad mediator,
 * when one exists, to show an ad, then launches ApplyLayoutCoroutine on a new scope bound to the
 * main dispatcher, which saves the grid and finishes the screen.
 */
package app.settings2;

import android.net.Uri;
import android.view.View;

import app.ads.AdTabMediator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;

public final class ChangeLayoutClickListener implements View.OnClickListener {
    public final int $arity;
    public final ChangeLayoutScreen this$0;

    public ChangeLayoutClickListener(ChangeLayoutScreen changeLayoutScreen, int i) {
        this.$arity = i;
        this.this$0 = changeLayoutScreen;
    }

    @Override
    public final void onClick(View view) {
        final ChangeLayoutScreen changeLayoutScreen = this.this$0;
        switch (this.$arity) {
            case 0:
                int i = ChangeLayoutScreen.DEFAULT_SCREEN_CODE;
                Intrinsics.checkNotNullParameter(changeLayoutScreen, "this$0");
                // Goes through the back dispatcher, so registered back callbacks run as for the
                // system back action.
                changeLayoutScreen.getBackDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(changeLayoutScreen, "this$0");
                Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
                // The mediator may be null, in which case no ad is shown and the layout is still
                // applied.
                AdTabMediator adTabMediator = IosLauncher.get(changeLayoutScreen.activityOrThrow()).getMediator();
                if (adTabMediator != null) {
                    adTabMediator.showAd(changeLayoutScreen.activityOrThrow());
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // saves the layout on the main dispatcher
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLayoutCoroutine(changeLayoutScreen, null));

                return;
        }
    }
}
