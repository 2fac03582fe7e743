/*
 * Extends the wallpaper settings binding with a table of view ids and a dirty-flag word. M reports
 * whether any flag bit is set, and L clears all of them; both hold this instance's lock while
 * doing so. The constructor only forwards its views to MainTabsBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MainTabsBindingImpl extends MainTabsBinding {
    /**
     * Maps ten view ids to the indexes 1 through 10. The static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each set bit marks pending work, and zero means nothing is pending. Writers should hold this
     * instance's lock, as M and L do, so that a check and a reset see a consistent value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362601, 1);
        sViewsWithIds.put(2131362570, 2);
        sViewsWithIds.put(2131362229, 3);
        sViewsWithIds.put(2131362611, 4);
        sViewsWithIds.put(2131362627, 5);
        sViewsWithIds.put(2131362625, 6);
        sViewsWithIds.put(2131362566, 7);
        sViewsWithIds.put(2131362610, 8);
        sViewsWithIds.put(2131362626, 9);
        sViewsWithIds.put(2131362311, 10);
    }

    public MainTabsBindingImpl(View view, ConstraintLayout constraintLayout, TemplateView templateView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(view, constraintLayout, templateView, materialTextView, materialTextView2, materialTextView3, tabLayout, viewPager2);
    }

    /**
     * Returns true for any nonzero value, for example 0x1 or 0x40, and false only for 0.
     */
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every bit at once without acting on any of them.
     */
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
