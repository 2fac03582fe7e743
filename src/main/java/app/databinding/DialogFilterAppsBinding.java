package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the app library's category dialog (layout dialog_manage_categories, 0x7f0d0046), built by
 * AppLibraryClickListener. The dialog lists the custom categories and has a new-folder form.
 * Callers read some views under a second name; those are the same views (see each alias).
 */
public final class DialogFilterAppsBinding implements ViewBinding {
    public final MaterialCardView root;
    public final RecyclerView recyclerView;
    public final MaterialTextView doneButton;
    public final MaterialTextView cancelButton;
    public final TextInputEditText folderNameInput;
    public final ConstraintLayout contentLayout;
    /** The new-folder form's create button (ItemClickListener 7 checks the name and adds it). */
    public final MaterialTextView deleteButton;
    public final MaterialTextView suggestButton;
    public final MaterialTextView titleText;
    /** Aliases read by MultiActionClickListener, SearchTextWatcher, ItemClickListener, DispatchRunnable. */
    public final RecyclerView appCustomCategoryRecyclerView;
    public final MaterialTextView dialogTitle;
    public final MaterialTextView applyButton;
    public final TextInputEditText categoryNameInput;
    public final TextInputEditText searchInput;
    public final ConstraintLayout layoutNewFolder;

    public DialogFilterAppsBinding(MaterialCardView root, RecyclerView recyclerView, MaterialTextView doneButton,
            MaterialTextView cancelButton, TextInputEditText folderNameInput, ConstraintLayout contentLayout,
            MaterialTextView deleteButton, MaterialTextView suggestButton, MaterialTextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
        this.folderNameInput = folderNameInput;
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.suggestButton = suggestButton;
        this.titleText = titleText;
        this.appCustomCategoryRecyclerView = recyclerView;
        this.dialogTitle = titleText;
        this.applyButton = deleteButton;
        this.categoryNameInput = folderNameInput;
        this.searchInput = folderNameInput;
        this.layoutNewFolder = contentLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
