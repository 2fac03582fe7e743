package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the hidden-apps filter sheet (layout dialog_filter_apps), built by
 * HiddenAppScreenClickListener: the three filter options and the apply button (filterAll).
 * textAll, textRecent and textHidden are the names HiddenAppScreen.updateFilterButtons reads for
 * the same three option views.
 */
public final class DialogFilterAppsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView allButton;
    public final MaterialTextView filterAll;
    public final MaterialTextView hiddenButton;
    public final MaterialTextView recentButton;
    public final MaterialTextView textAll;
    public final MaterialTextView textRecent;
    public final MaterialTextView textHidden;

    public DialogFilterAppsBinding(ConstraintLayout root, MaterialTextView allButton, MaterialTextView filterAll,
            MaterialTextView hiddenButton, MaterialTextView recentButton) {
        this.root = root;
        this.allButton = allButton;
        this.filterAll = filterAll;
        this.hiddenButton = hiddenButton;
        this.recentButton = recentButton;
        this.textAll = allButton;
        this.textRecent = recentButton;
        this.textHidden = hiddenButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
