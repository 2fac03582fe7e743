/*
 * Holds the views of a screen with column, row and spacing sliders on a ConstraintLayout root. It
 * covers back and apply text views, a preview RecyclerView, two inner layouts, three sliders, and
 * text views for their values and maxima. The constructor stores each view under a type-based
 * field, then under one or two screen-facing names. Both names for a view always refer to the same
 * object, so text set through one is what the other shows.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SliderSettingsBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final ConstraintLayout root;
    public final MaterialTextView btnBack;
    public final MaterialTextView btnApply;
    /**
     * txtColumns and columnCountText are one label. Likewise, txtRows goes with rowCountText and
     * txtSpacing with iconSpacingText.
     */
    public final MaterialTextView txtColumns;
    public final MaterialTextView columnCountText;
    public final RecyclerView previewGrid;
    /**
     * previewContainer and layoutSetting are the two inner ConstraintLayouts, distinct from the
     * root.
     */
    public final ConstraintLayout previewContainer;
    public final ConstraintLayout layoutSetting;
    public final MaterialTextView txtRows;
    public final MaterialTextView rowCountText;
    /**
     * The three sliders map by position: slider is sliderColumns, slider2 is sliderRows and
     * slider3 is sliderSpacing.
     */
    public final Slider sliderColumns;
    public final Slider sliderRows;
    public final Slider sliderSpacing;
    public final MaterialTextView txtSpacing;
    public final MaterialTextView iconSpacingText;
    /**
     * txtColumnsMax and txtRowsMax are labels separate from the count labels, fed from
     * materialTextView5 and materialTextView6.
     */
    public final MaterialTextView txtColumnsMax;
    public final MaterialTextView txtRowsMax;
    public final ConstraintLayout rootView;

    public final MaterialTextView textView;

    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;
    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final MaterialTextView materialTextView3;
    public final Slider slider;
    public final Slider slider2;
    public final Slider slider3;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView6;

    /**
     * Fourteen views arrive by position with no null checks. Swapping two same-typed arguments at
     * a call site compiles but reassigns roles, for example leaving the column label under
     * txtRows.
     */
    public SliderSettingsBinding(ConstraintLayout rootView, MaterialTextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2, RecyclerView recyclerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialTextView materialTextView3, Slider slider, Slider slider2, Slider slider3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        this.rootView = rootView;
        this.textView = textView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.materialTextView3 = materialTextView3;
        this.slider = slider;
        this.slider2 = slider2;
        this.slider3 = slider3;
        this.materialTextView4 = materialTextView4;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
        this.root = rootView;
        this.btnBack = textView;
        this.btnApply = materialTextView;
        this.txtColumns = materialTextView2;
        this.columnCountText = materialTextView2;
        this.previewGrid = recyclerView;
        this.previewContainer = constraintLayout;
        this.layoutSetting = constraintLayout2;
        this.txtRows = materialTextView3;
        this.rowCountText = materialTextView3;
        this.sliderColumns = slider;
        this.sliderRows = slider2;
        this.sliderSpacing = slider3;
        this.txtSpacing = materialTextView4;
        this.iconSpacingText = materialTextView4;
        this.txtColumnsMax = materialTextView5;
        this.txtRowsMax = materialTextView6;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
