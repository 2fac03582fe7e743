/*
 * Keeps the widgets-page views under two sets of field names. The constructor stores each of its
 * eleven views under a positional name, and ten of them again under one or two role names, so both
 * sets point at the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableLinearLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableScrollLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding of the home screen's widgets page (FolderPresenter's default case): the page, its
 * add / done / edit buttons, its search bar, the scrolling widget column and the two blur bars.
 */
public final class HomeSettingsLayoutBinding implements ViewBinding {
    public final InsettableFrameLayout rootView;
    public final MaterialButton button;
    public final BlurView blurView;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final InsettableLinearLayout insettableLayout;
    /**
     * A second frame layout passed separately from rootView. No role-named field points at it, and
     * getRoot does not return it.
     */
    public final InsettableFrameLayout root;
    public final View childView;
    public final BlurView secondBlurView;
    public final LinearLayout linearLayout;
    public final InsettableScrollLayout scrollLayout;
    // The names the callers read.
    public final InsettableFrameLayout layoutWidgetsPage;
    public final MaterialButton addWidgetsButton;
    public final BlurView bottomBlurView;
    public final MaterialButton doneWidgetsButton;
    public final MaterialButton editWidgetsButton;
    public final InsettableLinearLayout layoutSearch;
    public final View headerView;
    public final BlurView topBlurView;
    /**
     * widgetsContainer and contentContainer are the same LinearLayout, so views added through
     * either name land in one container.
     */
    public final LinearLayout widgetsContainer;
    public final LinearLayout contentContainer;
    /**
     * scrollView and widgetsScrollView likewise both point at the one scroll layout.
     */
    public final InsettableScrollLayout scrollView;
    public final InsettableScrollLayout widgetsScrollView;

    public HomeSettingsLayoutBinding(InsettableFrameLayout rootView, MaterialButton button, BlurView blurView,
                                     MaterialButton secondButton, MaterialButton thirdButton,
                                     InsettableLinearLayout insettableLayout, InsettableFrameLayout root, View childView,
                                     BlurView secondBlurView, LinearLayout linearLayout, InsettableScrollLayout scrollLayout) {
        this.rootView = rootView;
        this.button = button;
        this.blurView = blurView;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.insettableLayout = insettableLayout;
        this.root = root;
        this.childView = childView;
        this.secondBlurView = secondBlurView;
        this.linearLayout = linearLayout;
        this.scrollLayout = scrollLayout;
        // From here on, each role-named field copies a positional parameter. Swapping two
        // same-typed arguments at a call site swaps both names with them, because only the
        // declared parameter types are checked.
        this.layoutWidgetsPage = rootView;
        this.addWidgetsButton = button;
        this.bottomBlurView = blurView;
        this.doneWidgetsButton = secondButton;
        this.editWidgetsButton = thirdButton;
        this.layoutSearch = insettableLayout;
        this.headerView = childView;
        this.topBlurView = secondBlurView;
        this.widgetsContainer = linearLayout;
        this.contentContainer = linearLayout;
        this.scrollView = scrollLayout;
        this.widgetsScrollView = scrollLayout;
    }

    /**
     * Returns rootView, the page frame, and not the separately passed root field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
