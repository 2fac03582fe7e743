package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator.MyCircleIndicator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsertableRelativeLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SwipeSearchContainer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.woxthebox.draglistview.PagesContainerView;

import h2.a_2;

/**
 * Holds the views of a layout rooted at an InsertableRelativeLayout. All seventeen fields are
 * final and set once.
 */
public final class LauncherHomeBinding implements a_2 {
    public final InsertableRelativeLayout rootView;

    public final RelativeLayout relativeLayout;

    public final FrameLayout frameLayout;
    public final SquareFrameLayout squareFrameLayout;
    public final MaterialCardView materialCardView;
    public final RelativeLayout relativeLayout2;
    public final PagesContainerView pagesContainerView;
    public final BlissInput blissInput;
    public final FrameLayout frameLayout2;
    public final MyCircleIndicator myCircleIndicator;
    public final MaterialTextView textView;
    public final MaterialCardView materialCardView2;
    public final PagesContainerView pagesContainerView2;
    public final SwipeSearchContainer swipeSearchContainer;
    public final FrameLayout frameLayout3;
    public final MyCircleIndicator myCircleIndicator2;
    /**
     * Assigned independently of rootView, even though both have the same type. Nothing here checks
     * whether they refer to the same view.
     */
    public final InsertableRelativeLayout insertableRelativeLayout;

    /**
     * Many arguments repeat a type: two each of RelativeLayout, MaterialCardView,
     * PagesContainerView and MyCircleIndicator, plus three FrameLayouts. The compiler cannot catch
     * a swap among them, so match each argument's position to its field name.
     */
    public LauncherHomeBinding(InsertableRelativeLayout rootView, RelativeLayout relativeLayout, FrameLayout frameLayout, SquareFrameLayout squareFrameLayout, MaterialCardView materialCardView, RelativeLayout relativeLayout2, PagesContainerView pagesContainerView, BlissInput blissInput, FrameLayout frameLayout2, MyCircleIndicator myCircleIndicator, MaterialTextView textView, MaterialCardView materialCardView2, PagesContainerView pagesContainerView2, SwipeSearchContainer swipeSearchContainer, FrameLayout frameLayout3, MyCircleIndicator myCircleIndicator2, InsertableRelativeLayout insertableRelativeLayout) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.squareFrameLayout = squareFrameLayout;
        this.materialCardView = materialCardView;
        this.relativeLayout2 = relativeLayout2;
        this.pagesContainerView = pagesContainerView;
        this.blissInput = blissInput;
        this.frameLayout2 = frameLayout2;
        this.myCircleIndicator = myCircleIndicator;
        this.textView = textView;
        this.materialCardView2 = materialCardView2;
        this.pagesContainerView2 = pagesContainerView2;
        this.swipeSearchContainer = swipeSearchContainer;
        this.frameLayout3 = frameLayout3;
        this.myCircleIndicator2 = myCircleIndicator2;
        this.insertableRelativeLayout = insertableRelativeLayout;
    }

    @Override
    public final View e() {
        return rootView;
    }

}
