package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * The intro's main panel (terms and "get started") inside the intro layout. IntroScreenActivity
 * builds it after checking the panel's views; kind is the panel number it passes along.
 */
public final class StartupScreenMainBinding implements ViewBinding {
    public final View root;
    public final MaterialButton btnGetStarted;
    /** The panel itself; IntroClickListener fades it out as rootLayout. */
    public final ConstraintLayout layoutMainStartupScreenMain;
    public final ConstraintLayout rootLayout;
    public final MaterialCheckBox checkBox;
    public final MaterialTextView termsOfService;
    public final int kind;

    public StartupScreenMainBinding(View root, MaterialButton btnGetStarted, ConstraintLayout layoutMainStartupScreenMain,
                                    MaterialCheckBox checkBox, MaterialTextView termsOfService, int kind) {
        this.root = root;
        this.btnGetStarted = btnGetStarted;
        this.layoutMainStartupScreenMain = layoutMainStartupScreenMain;
        this.rootLayout = layoutMainStartupScreenMain;
        this.checkBox = checkBox;
        this.termsOfService = termsOfService;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
