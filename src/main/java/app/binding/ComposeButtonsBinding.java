/*
 * Holds a ConstraintLayout screen that hosts a ComposeView plus a back image and two
 * MaterialButtons. Each view is stored under a type-based field and under a screen-facing name,
 * and both point at the same view.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ComposeButtonsBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final ConstraintLayout root;
    public final ShapeableImageView imgBack;
    public final MaterialButton imgShare;
    public final MaterialButton imgApply;
    public final ConstraintLayout rootView;

    /**
     * The ComposeView has no screen-facing name, so it is read only through this field.
     */
    public final ComposeView composeView;

    public final ShapeableImageView shapeableImageView;
    public final MaterialButton materialButton;
    public final MaterialButton materialButton2;

    /**
     * The first button becomes imgShare and the second imgApply, so argument order decides which
     * action each button carries. No argument is null-checked.
     */
    public ComposeButtonsBinding(ConstraintLayout rootView, ComposeView composeView, ShapeableImageView shapeableImageView, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.shapeableImageView = shapeableImageView;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
        this.root = rootView;
        this.imgBack = shapeableImageView;
        this.imgShare = materialButton;
        this.imgApply = materialButton2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
