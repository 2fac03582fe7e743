package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the app library's "move to category" bottom sheet (layout
 * category_choose_bottom_layout), built by LibraryItemsCallback: the category list, the
 * "back to default category" button and the reset button. button and btnDefault are the names
 * DispatchLambda 20 and ItemClickListener 6 read for defaultCategoryView.
 */
public final class CategoryChooseBottomLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView categoryList;
    public final MaterialTextView defaultCategoryView;
    public final MaterialTextView resetView;
    public final MaterialTextView button;
    public final MaterialTextView btnDefault;

    public CategoryChooseBottomLayoutBinding(ConstraintLayout root, RecyclerView categoryList,
            MaterialTextView defaultCategoryView, MaterialTextView resetView) {
        this.root = root;
        this.categoryList = categoryList;
        this.defaultCategoryView = defaultCategoryView;
        this.resetView = resetView;
        this.button = defaultCategoryView;
        this.btnDefault = defaultCategoryView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
