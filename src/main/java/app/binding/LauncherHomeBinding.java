/*
 * Collects the views of the launcher home layout, rooted at an InsertableRelativeLayout and
 * covering a folder window, paged containers, page indicators, a search container and blur layers.
 * The constructor stores seventeen views under final type-based fields and points mutable
 * screen-facing names at them, often several names per view. Last, it looks up the unused-apps
 * panel by id inside the root. Because the names are ordinary fields, reassigning one never
 * updates the other names for the same view, and getRoot keeps returning the final rootView.
 */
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

import androidx.viewbinding.ViewBinding;

public final class LauncherHomeBinding implements ViewBinding {
    // The names the home screen's code reads (the same views as the fields below).
    /** The unused-apps panel inside the home layout (ViewSetupListener binds its views). */
    public View unusedAppsLayout;
    /**
     * Five names (root, rootLayout, rootContainer, workspace and pagedView) all hold rootView.
     * Code that treats workspace and root as different containers is working on one layout.
     */
    public InsertableRelativeLayout root;
    public InsertableRelativeLayout rootLayout;
    public InsertableRelativeLayout rootContainer;
    public InsertableRelativeLayout workspace;
    public InsertableRelativeLayout pagedView;
    /**
     * homeContent, contentLayout and pageContainer share the first RelativeLayout, while
     * folderContent and folderHeader share the second one.
     */
    public RelativeLayout homeContent;
    public RelativeLayout contentLayout;
    public RelativeLayout pageContainer;
    /**
     * blurLayer and popupOverlay share one FrameLayout, so a visibility or alpha change made for
     * the popup also applies to the blur layer.
     */
    public FrameLayout blurLayer;
    public FrameLayout popupOverlay;
    /**
     * folderBackground and viewBackgroundFolder are the same square layout. folderBgBlur is a
     * separate card.
     */
    public SquareFrameLayout folderBackground;
    public SquareFrameLayout viewBackgroundFolder;
    public MaterialCardView folderBgBlur;
    public RelativeLayout folderContent;
    public RelativeLayout folderHeader;
    public PagesContainerView folderApps;
    /**
     * folderTitle and searchInput are one BlissInput, so text set as a folder title is the same
     * text the search input holds.
     */
    public BlissInput folderTitle;
    public BlissInput searchInput;
    /**
     * folderWindow, folderLayout and overlayContainer all hold frameLayout2, while topBlurLayer
     * and slidingPanel share frameLayout3.
     */
    public FrameLayout folderWindow;
    public FrameLayout folderLayout;
    public FrameLayout overlayContainer;
    /**
     * indicatorSlider and folderIndicator share myCircleIndicator. viewPagerIndicator is the
     * separate myCircleIndicator2.
     */
    public MyCircleIndicator indicatorSlider;
    public MyCircleIndicator folderIndicator;
    /**
     * labelSearchSmall and indicatorButton are one text view, so a click listener set through
     * either name replaces the other's.
     */
    public MaterialTextView labelSearchSmall;
    public MaterialTextView indicatorButton;
    public MaterialCardView pageIndicators;
    /**
     * boardLayout, boardContainer, dockPages and pagesContainer all hold pagesContainerView2.
     * folderApps is the other PagesContainerView.
     */
    public PagesContainerView boardLayout;
    public PagesContainerView boardContainer;
    public PagesContainerView dockPages;
    public PagesContainerView pagesContainer;
    public SwipeSearchContainer searchLayout;
    public FrameLayout topBlurLayer;
    public FrameLayout slidingPanel;
    public MyCircleIndicator viewPagerIndicator;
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
     * insertableRelativeLayout is stored here but gets no screen-facing name.
     */
    public final InsertableRelativeLayout insertableRelativeLayout;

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
        this.root = rootView;
        this.rootLayout = rootView;
        this.rootContainer = rootView;
        this.workspace = rootView;
        this.pagedView = rootView;
        this.homeContent = relativeLayout;
        this.contentLayout = relativeLayout;
        this.pageContainer = relativeLayout;
        this.blurLayer = frameLayout;
        this.popupOverlay = frameLayout;
        this.folderBackground = squareFrameLayout;
        this.viewBackgroundFolder = squareFrameLayout;
        this.folderBgBlur = materialCardView;
        this.folderContent = relativeLayout2;
        this.folderHeader = relativeLayout2;
        this.folderApps = pagesContainerView;
        this.folderTitle = blissInput;
        this.searchInput = blissInput;
        this.folderWindow = frameLayout2;
        this.folderLayout = frameLayout2;
        this.overlayContainer = frameLayout2;
        this.indicatorSlider = myCircleIndicator;
        this.folderIndicator = myCircleIndicator;
        this.labelSearchSmall = textView;
        this.indicatorButton = textView;
        this.pageIndicators = materialCardView2;
        this.boardLayout = pagesContainerView2;
        this.boardContainer = pagesContainerView2;
        this.dockPages = pagesContainerView2;
        this.pagesContainer = pagesContainerView2;
        this.searchLayout = swipeSearchContainer;
        this.topBlurLayer = frameLayout3;
        this.slidingPanel = frameLayout3;
        this.viewPagerIndicator = myCircleIndicator2;
        // This lookup searches inside the root. findViewById returns null when the layout has no
        // such id, so unusedAppsLayout may be null and must be checked before use. A null rootView
        // makes this line throw.
        this.unusedAppsLayout = rootView.findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.unused_apps_layout);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
