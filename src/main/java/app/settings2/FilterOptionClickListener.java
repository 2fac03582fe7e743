/*
 * Handles a tap on one of the three options in the app filter dialog. The action number fixed at
 * construction picks the filter. The click hands that filter, with the dialog's binding, to the
 * screen's updateFilterButtons. The dialog is not dismissed here, so it stays open after a choice.
 */
package app.settings2;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;

import databinding.DialogFilterAppsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {
    /**
     * Set by the creator: 0 for all apps, 1 for recent, and any other value for hidden.
     */
    public final int action;
    public final HiddenAppScreen screen;
    public final DialogFilterAppsBinding binding;

    public FilterOptionClickListener(HiddenAppScreen hiddenAppScreen, DialogFilterAppsBinding dialogFilterAppsBinding, int i) {
        this.action = i;
        this.screen = hiddenAppScreen;
        this.binding = dialogFilterAppsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                HiddenAppScreen hiddenAppScreen = this.screen;
                int i = HiddenAppScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(hiddenAppScreen, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$dialogFilterAppsBinding");
                // The binding is passed back so that the buttons updated are the ones in this
                // dialog instance.
                hiddenAppScreen.updateFilterButtons(this.binding, FolderController.ALL);
                return;
            }
            case 1: {
                HiddenAppScreen hiddenAppScreen = this.screen;
                int i = HiddenAppScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(hiddenAppScreen, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$dialogFilterAppsBinding");
                hiddenAppScreen.updateFilterButtons(this.binding, FolderController.RECENT);
                return;
            }
            // Any action other than 0 or 1 lands here, so an out-of-range value such as 5 also
            // selects the hidden filter.
            default: {
                HiddenAppScreen hiddenAppScreen = this.screen;
                int i = HiddenAppScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(hiddenAppScreen, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$dialogFilterAppsBinding");
                hiddenAppScreen.updateFilterButtons(this.binding, FolderController.HIDDEN);
                return;
            }
        }
    }
}
