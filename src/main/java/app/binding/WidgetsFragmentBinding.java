package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import h2.a_2;

/**
 * Holds the views of a layout whose root is itself an AppWidgetsFragment. bind() builds it from an
 * inflated root.
 */
public final class WidgetsFragmentBinding implements a_2 {
    public final AppWidgetsFragment rootView;

    public final MaterialTextView textView;

    public final RelativeLayout relativeLayout;
    public final TabLayout tabLayout;
    public final SquareImageView squareImageView;
    public final MaterialTextView materialTextView;
    public final ViewPager2 viewPager2;
    public final MaterialCardView materialCardView;
    /**
     * bind() sets this to the same object as rootView.
     */
    public final AppWidgetsFragment widgetsFragment;
    public final MyRecyclerView myRecyclerView;

    public WidgetsFragmentBinding(AppWidgetsFragment rootView, MaterialTextView textView, RelativeLayout relativeLayout, TabLayout tabLayout, SquareImageView squareImageView, MaterialTextView materialTextView, ViewPager2 viewPager2, MaterialCardView materialCardView, AppWidgetsFragment widgetsFragment, MyRecyclerView myRecyclerView) {
        this.rootView = rootView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.squareImageView = squareImageView;
        this.materialTextView = materialTextView;
        this.viewPager2 = viewPager2;
        this.materialCardView = materialCardView;
        this.widgetsFragment = widgetsFragment;
        this.myRecyclerView = myRecyclerView;
    }

    @Override
    public final View e() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is null. id is
     * updated before every lookup, so when a lookup fails it still names the view that was
     * missing. rootView must also be an AppWidgetsFragment, or the cast further down throws
     * ClassCastException.
     */
    public static WidgetsFragmentBinding bind(View rootView) {
        int id = 2131361965;
        MaterialTextView textView = (MaterialTextView) a.a_2.p(rootView, 2131361965);
        if (textView != null) {
            id = 2131362082;
            // This view must be present, but it is not kept in a field.
            if ((BottomSheetDragHandleView) a.a_2.p(rootView, 2131362082) != null) {
                id = 2131362218;
                RelativeLayout relativeLayout = (RelativeLayout) a.a_2.p(rootView, 2131362218);
                if (relativeLayout != null) {
                    id = 2131362625;
                    TabLayout tabLayout = (TabLayout) a.a_2.p(rootView, 2131362625);
                    if (tabLayout != null) {
                        id = 2131362642;
                        SquareImageView squareImageView = (SquareImageView) a.a_2.p(rootView, 2131362642);
                        if (squareImageView != null) {
                            id = 2131362643;
                            MaterialTextView materialTextView = (MaterialTextView) a.a_2.p(rootView, 2131362643);
                            if (materialTextView != null) {
                                id = 2131362640;
                                ViewPager2 viewPager2 = (ViewPager2) a.a_2.p(rootView, 2131362640);
                                if (viewPager2 != null) {
                                    id = 2131362657;
                                    MaterialCardView materialCardView = (MaterialCardView) a.a_2.p(rootView, 2131362657);
                                    if (materialCardView != null) {
                                        // The cast runs only after every earlier lookup has
                                        // succeeded. A root of the wrong type therefore gets
                                        // ClassCastException here, not the missing-view error.
                                        AppWidgetsFragment rootLayout = (AppWidgetsFragment) rootView;
                                        id = 2131362659;
                                        MyRecyclerView myRecyclerView = (MyRecyclerView) a.a_2.p(rootView, 2131362659);
                                        if (myRecyclerView != null) {
                                            // rootLayout is passed twice, so rootView and
                                            // widgetsFragment end up as the same object.
                                            return new WidgetsFragmentBinding(rootLayout, textView, relativeLayout, tabLayout, squareImageView, materialTextView, viewPager2, materialCardView, rootLayout, myRecyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the tab layout lookup fails,
        // id still holds the value assigned just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked, so callers are not forced to handle a layout that lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
