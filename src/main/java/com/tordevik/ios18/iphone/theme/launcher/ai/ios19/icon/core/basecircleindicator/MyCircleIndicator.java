/*
 * A page-dot indicator view that reads its sizes, animators, backgrounds, orientation and gravity
 * from XML attributes in the constructor and stores them in the inherited PageIndicator fields.
 * The setup method hands a page count, the selected position and an optional home page to
 * setupPages, which builds the dots. A DelegatingDataObserver built around this view is exposed
 * through getDataSetObserver so a data source can be registered against it.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

import indicator.DelegatingDataObserver;
import indicator.PageIndicator;
import indicator.QuintInterpolator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class MyCircleIndicator extends PageIndicator {
    /**
     * Created as the last step of the constructor, after every indicator field has been set.
     */
    public final DelegatingDataObserver dataSetObserver;
    public static final int DEFAULT_FLAGS = 0;

    public final DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    }

    public final void setViewPager(ViewPager viewPager) {
    }

    /** Shows count page dots with position selected (the home page, when given, gets the drags). */
    public final void setup(LauncherHomePage homePage, int count, int position) {
        setupPages(homePage, count, position);
    }

    public MyCircleIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int backgroundResId;
        int margin;
        int orientation;
        int resourceId;
        int animatorInResId;
        int unselectedResId;
        int height;
        // Width starts at -1 so that, without attributes, it falls through to the 5dp default
        // below.
        int width = -1;
        this.indicatorMargin = -1;
        this.indicatorWidth = -1;
        this.indicatorHeight = -1;
        this.lastPosition = -1;
        int gravity = 17;
        // Without an attribute set every value takes its fallback: sizes -1, no separate
        // in-animator, no separate unselected background, and the default animator and background
        // resources.
        if (attributeSet == null) {
            height = -1;
            margin = -1;
            orientation = -1;
            resourceId = 2130837538;
            animatorInResId = 0;
            unselectedResId = 0;
            gravity = 17;
            backgroundResId = 2131231117;
        } else {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MyCircleIndicator);
            width = obtainStyledAttributes.getDimensionPixelSize(8, -1);
            height = obtainStyledAttributes.getDimensionPixelSize(5, -1);
            margin = obtainStyledAttributes.getDimensionPixelSize(6, -1);
            resourceId = obtainStyledAttributes.getResourceId(0, 2130837538);
            animatorInResId = obtainStyledAttributes.getResourceId(1, 0);
            int backgroundAttrResId = obtainStyledAttributes.getResourceId(2, 2131231117);
            unselectedResId = obtainStyledAttributes.getResourceId(3, backgroundAttrResId);
            gravity = obtainStyledAttributes.getInt(4, -1);
            orientation = obtainStyledAttributes.getInt(7, -1);
            obtainStyledAttributes.recycle();
            backgroundResId = backgroundAttrResId;
        }
        // Unset (negative) sizes fall back to 5dp
        int applyDimension = (int) (TypedValue.applyDimension(1, 5.0f, getResources().getDisplayMetrics()) + 0.5f);
        // For example, at a display density of 2.0, 5dp is 10.0 px, and adding 0.5 before the int
        // cast rounds it to 10.
        if (width < 0) {
            width = applyDimension;
        }
        this.indicatorWidth = width;
        if (height < 0) {
            height = applyDimension;
        }
        this.indicatorHeight = height;
        if (margin < 0) {
            margin = applyDimension;
        }
        this.indicatorMargin = margin;
        // The out resource is inflated twice so the normal and the immediate versions are separate
        // Animator objects; the immediate one gets duration 0 for jumps with no visible motion.
        Animator loadAnimator = AnimatorInflater.loadAnimator(getContext(), resourceId);
        this.animatorOut = loadAnimator;
        Animator loadAnimator2 = AnimatorInflater.loadAnimator(getContext(), resourceId);
        this.immediateAnimatorOut = loadAnimator2;
        loadAnimator2.setDuration(0L);
        // With no in-animator resource, both in animators are inflated from the out resource and
        // given a QuintInterpolator(0); a given in resource keeps its own interpolator.
        Animator loadAnimator3 = animatorInResId == 0 ? AnimatorInflater.loadAnimator(getContext(), resourceId) : AnimatorInflater.loadAnimator(getContext(), animatorInResId);
        if (animatorInResId == 0) {
            loadAnimator3.setInterpolator(new QuintInterpolator(0));
        }
        this.animatorIn = loadAnimator3;
        Animator loadAnimator4 = animatorInResId == 0 ? AnimatorInflater.loadAnimator(getContext(), resourceId) : AnimatorInflater.loadAnimator(getContext(), animatorInResId);
        if (animatorInResId == 0) {
            loadAnimator4.setInterpolator(new QuintInterpolator(0));
        }
        this.immediateAnimatorIn = loadAnimator4;
        loadAnimator4.setDuration(0L);
        // A zero background id falls back to the default resource; a zero unselected id falls back
        // to the background id as read.
        this.indicatorBackgroundResId = backgroundResId == 0 ? 2131231117 : backgroundResId;
        this.indicatorUnselectedBackgroundResId = unselectedResId == 0 ? backgroundResId : unselectedResId;
        // Only orientation 1 is kept; -1 and every other value become 0.
        if (orientation != 1) {
            orientation = 0;
        }
        setOrientation(orientation);
        if (gravity < 0) {
            gravity = 17;
        }
        setGravity(gravity);
        // In the layout editor a preview of 3 dots with position 1 selected is shown, with no home
        // page.
        if (isInEditMode()) {
            setupPages(null, 3, 1);
        }
        dataSetObserver = new DelegatingDataObserver(0, this);
    }
}
