/*
 * Holds the views of a list screen on a ConstraintLayout root: a RecyclerView, a native ad
 * TemplateView and three MaterialTextViews. The constructor stores each view under a type-based
 * field and again under the name the screens read, so the two fields for a view always refer to
 * one object. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class AdTextListBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final ConstraintLayout root;
    public final RecyclerView hiddenAppRecyclerView;
    public final TemplateView nativeAdView;
    public final MaterialTextView txtFilter;
    public final MaterialTextView noHiddenApp;
    public final MaterialTextView btnBack;
    public final ConstraintLayout rootView;

    public final MaterialTextView textView;
    public final RecyclerView recyclerView;
    public final TemplateView templateView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;

    /**
     * Text views map by position: textView becomes txtFilter, materialTextView becomes noHiddenApp
     * and materialTextView2 becomes btnBack. Swapping same-typed arguments at a call site compiles
     * but silently swaps these roles.
     */
    public AdTextListBinding(ConstraintLayout rootView, RecyclerView recyclerView, TemplateView templateView, MaterialTextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.root = rootView;
        this.hiddenAppRecyclerView = recyclerView;
        this.nativeAdView = templateView;
        this.txtFilter = textView;
        this.noHiddenApp = materialTextView;
        this.btnBack = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
