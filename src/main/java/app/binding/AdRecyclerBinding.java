/*
 * Holds the views of one screen layout: a ConstraintLayout root, a RecyclerView, a native ad
 * TemplateView and three MaterialTextViews. The constructor stores each view twice, once under a
 * type-based field and once under the name the screens read. Both fields for a view always point
 * at the same object, and getRoot returns the layout root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class AdRecyclerBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final ConstraintLayout root;
    public final RecyclerView appList;
    public final TemplateView nativeAdView;
    public final MaterialTextView manage;
    public final MaterialTextView btnBack;
    public final MaterialTextView txtTitle;
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final MaterialTextView textView;
    public final TemplateView templateView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;

    /**
     * Nothing is null-checked, so whatever the caller passes, null included, is stored under both
     * names. Argument order decides the roles: the first text view becomes manage, the second
     * btnBack and the third txtTitle.
     */
    public AdRecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView, TemplateView templateView, MaterialTextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.templateView = templateView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.root = rootView;
        this.appList = recyclerView;
        this.nativeAdView = templateView;
        this.manage = textView;
        this.btnBack = materialTextView;
        this.txtTitle = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
