/*
 * A RelativeLayout container that records the system window insets in one Rect and hands that Rect
 * to each child implementing InsetsAware, both when insets arrive and whenever a child is added.
 * Each insets pass also builds a new DeviceProfile for the launcher. It holds page numbers, a
 * swipe flag and two screen views that other code sets and reads through its accessors. Children
 * always end up with RelativeLayoutParams, with any other params type converted.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

import app.widget.host.InsetsAware;
import app.widget.host.RelativeLayoutParams;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.DeviceProfile;

public final class InsertableRelativeLayout extends RelativeLayout {
    public int appLibraryPage;
    public boolean swipeSearchContainer;
    public View appLibraryScreenView;
    public int currentPage;
    /**
     * Keeps the constructor's context, used to reach the IosLauncher on each insets pass.
     */
    public final Context mContext;
    /**
     * Reused for every insets pass: it is overwritten in place and the same object is passed to
     * every InsetsAware child, so a child that keeps the reference sees later values.
     */
    public final Rect systemInsets;
    public static final int DEFAULT_STATE = 0;
    public View widgetsScreenView;

    /**
     * Called by ViewGroup when checkLayoutParams rejects a child's params; it wraps them in
     * RelativeLayoutParams.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new RelativeLayoutParams(p);
    }

    public final int getAPP_LIBRARY_PAGE() {
        return appLibraryPage;
    }

    public final View getAppLibraryScreenView() {
        return appLibraryScreenView;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final View getWidgetsScreenView() {
        return widgetsScreenView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        Rect rect = this.systemInsets;
        IosLauncher launcher = IosLauncher.get(mContext);
        // A new DeviceProfile is built and set on the launcher on every insets pass, before the
        // insets are recorded.
        launcher.setDeviceProfile(new DeviceProfile(launcher));
        rect.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof InsetsAware) {
                ((InsetsAware) childAt).setInsets(rect);
            }
        }
        // The insets are returned unconsumed, so the framework still dispatches them to the
        // children as well.
        return windowInsets;
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        int childCount = getChildCount();
        // Every InsetsAware child is updated, not only the added one; before the first insets pass
        // the Rect is still empty.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof InsetsAware) {
                ((InsetsAware) childAt).setInsets(systemInsets);
            }
        }
    }

    public final void setAPP_LIBRARY_PAGE(int page) {
        this.appLibraryPage = page;
    }

    public final void setAppLibraryScreenView(View view) {
        this.appLibraryScreenView = view;
    }

    public final void setCurrentPage(int page) {
        this.currentPage = page;
    }

    public final void setSwipeSearchContainer(boolean swipeSearchContainer) {
        this.swipeSearchContainer = swipeSearchContainer;
    }

    public final void setWidgetsScreenView(View view) {
        this.widgetsScreenView = view;
    }

    /** Whether a swipe down on this layout opens the search (the name the swipe handler reads). */
    public final boolean getSwipeDownEnabled() {
        return swipeSearchContainer;
    }

    public final void setWobbling(boolean wobbling) {
    }

    @Override
    public final RelativeLayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = getContext();
        RelativeLayoutParams layoutParams = new RelativeLayoutParams(context, attrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.InsettableLayout);
        obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return layoutParams;
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes addView convert the params through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof RelativeLayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -2 by -2 is WRAP_CONTENT for both width and height.
        return new RelativeLayoutParams(-2, -2);
    }

    public InsertableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.systemInsets = new Rect();
        new Scroller(getContext());
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        viewConfiguration.getScaledTouchSlop();
        viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
