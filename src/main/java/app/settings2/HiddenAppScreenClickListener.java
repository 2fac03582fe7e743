/*
 * Handles two taps on the hidden apps screen, chosen by an action number: 0 goes back through the
 * screen's back dispatcher, and anything else opens the app filter bottom sheet. For the sheet, it
 * inflates the layout, checks each required child view by id and builds the view binding by hand.
 * It then creates the dialog, marks the current filter and wires each option to a
 * FilterOptionClickListener before showing it. A missing child view stops the whole flow with an
 * exception naming that view.
 */
package app.settings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import databinding.DialogFilterAppsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.iconpack.BottomSheetExpandListener;
import app.iconpack.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class HiddenAppScreenClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value opens the filter sheet.
     */
    public final int action;
    public final HiddenAppScreen screen;

    public HiddenAppScreenClickListener(HiddenAppScreen hiddenAppScreen, int i) {
        this.action = i;
        this.screen = hiddenAppScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                HiddenAppScreen hiddenAppScreen = screen;
                int i = HiddenAppScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(hiddenAppScreen, "this$0");
                // Going through the dispatcher lets any registered back callbacks run, instead of
                // finishing the activity directly.
                hiddenAppScreen.getBackDispatcher().onBackPressed();
                return;
            }
            default: {
                final HiddenAppScreen hiddenAppScreen2 = screen;
                Intrinsics.checkNotNullParameter(hiddenAppScreen2, "this$0");
                // Inflated with no parent and without attaching, because the dialog becomes the
                // parent on setContentView.
                View inflate = hiddenAppScreen2.getLayoutInflater().inflate(R.layout.dialog_filter_apps, null, false);
                // i3 always holds the id of the view being checked, so if a lookup fails, the
                // exception at the bottom names exactly that view.
                int i3 = R.id.allButton;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.allButton);
                if (materialTextView != null) {
                    i3 = R.id.divider1;
                    // The three dividers and the title text are checked only for presence; none of
                    // them goes into the binding.
                    if (((MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.divider1)) != null) {
                        i3 = R.id.divider2;
                        if (((MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.divider2)) != null) {
                            i3 = R.id.divider3;
                            if (((MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.divider3)) != null) {
                                i3 = R.id.filterAll;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.filterAll);
                                if (materialTextView2 != null) {
                                    i3 = R.id.hiddenButton;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.hiddenButton);
                                    if (materialTextView3 != null) {
                                        i3 = R.id.recentButton;
                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.recentButton);
                                        if (materialTextView4 != null) {
                                            i3 = R.id.textView68;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.textView68)) != null) {
                                                // Only the root and the four tappable text views are
                                                // kept in the binding.
                                                DialogFilterAppsBinding dialogFilterAppsBinding = new DialogFilterAppsBinding(
                                                        (ConstraintLayout) inflate, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                                                BottomSheetDialog filterDialog = new BottomSheetDialog(hiddenAppScreen2);
                                                filterDialog.setContentView((ConstraintLayout) inflate);
                                                // The sheet can be closed with back or with a tap
                                                // outside it.
                                                filterDialog.setCancelable(true);
                                                filterDialog.setCanceledOnTouchOutside(true);
                                                filterDialog.setOnShowListener(new FilterDialogShowListener(filterDialog));
                                                ArrayList entries = ViewUtils.animators;
                                                filterDialog.setOnShowListener(new BottomSheetExpandListener());

                                                // Runs before any option is wired and before the
                                                // sheet is shown, so the sheet opens with the
                                                // screen's current defaultFilter already marked.
                                                hiddenAppScreen2.updateFilterButtons(dialogFilterAppsBinding, hiddenAppScreen2.defaultFilter);
                                                // Actions 0, 1 and 2 map the all, recent and hidden
                                                // buttons to the ALL, RECENT and HIDDEN filters in
                                                // FilterOptionClickListener.
                                                materialTextView.setOnClickListener(new FilterOptionClickListener(hiddenAppScreen2, dialogFilterAppsBinding, 0));
                                                materialTextView4.setOnClickListener(new FilterOptionClickListener(hiddenAppScreen2, dialogFilterAppsBinding, 1));
                                                materialTextView3.setOnClickListener(new FilterOptionClickListener(hiddenAppScreen2, dialogFilterAppsBinding, 2));
                                                // The filterAll view gets a different listener,
                                                // built with action 6 and the dialog itself.
                                                materialTextView2.setOnClickListener(new MultiActionClickListener(hiddenAppScreen2, 6, filterDialog));
                                                filterDialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups returned null. getResourceName turns
                // i3 into that view's resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            }
        }
    }
}
