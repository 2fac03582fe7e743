/*
 * Forces the filter bottom sheet fully open each time it is shown. On show, it looks up the
 * sheet's container frame inside the dialog, takes the BottomSheetBehavior attached to that frame
 * and expands it, with the collapsed state skipped.
 */
package app.settings2;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public FilterDialogShowListener(BottomSheetDialog filterDialog) {
        this.dialog = filterDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {

        BottomSheetDialog filterDialog = this.dialog;
        Intrinsics.checkNotNullParameter(filterDialog, "$filterDialog");
        // The container is found by the Material bottom sheet layout id. If it is absent, nothing
        // changes and the sheet opens in its default state.
        FrameLayout frameLayout = (FrameLayout) filterDialog.findViewById(R.id.design_bottom_sheet);


        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // With collapsed skipped, dragging down from expanded hides the sheet instead of
            // stopping at the peek height.
            behavior.setSkipCollapsed(true);
            // 3 is the expanded sheet state
            behavior.setState(3);
        }
    }
}
