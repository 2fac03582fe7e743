package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import h2.a_2;

/**
 * Holds one layout's views plus two nested WidgetsFragmentBinding objects. All fields are final.
 */
public final class ProgressListBinding implements a_2 {
    public final RelativeLayout rootView;

    public final MaterialButton button;

    public final RecyclerView recyclerView;
    /**
     * This field holds a binding, not a view. Its own root is reached through its e() method.
     */
    public final WidgetsFragmentBinding widgetsFragmentBinding;
    public final WidgetsFragmentBinding widgetsFragmentBinding2;
    public final TemplateView templateView;
    public final ProgressBar progressBar;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;

    /**
     * The two WidgetsFragmentBinding arguments and the two MaterialTextView arguments are matched
     * to their fields by position only.
     */
    public ProgressListBinding(RelativeLayout rootView, MaterialButton button, RecyclerView recyclerView, WidgetsFragmentBinding widgetsFragmentBinding, WidgetsFragmentBinding widgetsFragmentBinding2, TemplateView templateView, ProgressBar progressBar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.widgetsFragmentBinding = widgetsFragmentBinding;
        this.widgetsFragmentBinding2 = widgetsFragmentBinding2;
        this.templateView = templateView;
        this.progressBar = progressBar;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
    }

    @Override
    public final View e() {
        return rootView;
    }

}
