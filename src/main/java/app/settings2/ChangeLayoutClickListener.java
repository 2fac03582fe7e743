package app.settings2;

import android.net.Uri;
import android.view.View;

import app.ads.AdTabMediator;
import coroutines.DispatcherHolder;
import coroutines.Scopes;
import mainloop.MainDispatcherHolder;
import profiles.DeviceProfileHolder;
import runtime.Checks;
import scheduler.BackgroundDispatcher;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;

/**
 * $arity 0 goes back; any other value applies the layout.
 */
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
                Checks.checkParameter("this$0", changeLayoutScreen);
                changeLayoutScreen.getBackDispatcher().onBackPressed();
                return;
            default:
                int i2 = ChangeLayoutScreen.DEFAULT_SCREEN_CODE;
                Checks.checkParameter("this$0", changeLayoutScreen);
                Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
                // The ad is shown only when the profile holds a mediator; the save is launched
                // either way.
                AdTabMediator adTabMediator = DeviceProfileHolder.get(changeLayoutScreen.activityOrThrow()).mediator;
                if (adTabMediator != null) {
                    adTabMediator.showAd(changeLayoutScreen.activityOrThrow());
                }
                BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // saves the layout on the main dispatcher
                Scopes.launch$default(Scopes.scopeOf(MainDispatcherHolder.dispatcher), null, 0, new ApplyLayoutCoroutine(changeLayoutScreen, null), 3);
                return;
        }
    }
}
