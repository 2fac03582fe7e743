package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import w1.e_2;

/**
 * Abstract base that holds the child views of a tabbed layout. The root view goes to the
 * superclass instead of a field here.
 */
public abstract class MainTabsBinding extends e_2 {

    public final ConstraintLayout constraintLayout;
    public final TemplateView templateView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView3;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    /**
     * The root view must go to super before the children are stored. The three MaterialTextView
     * arguments are matched to their fields by position only.
     */
    public MainTabsBinding(View view, ConstraintLayout constraintLayout, TemplateView templateView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(view);
        this.constraintLayout = constraintLayout;
        this.templateView = templateView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

}
