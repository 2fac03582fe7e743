/*
 * Draws a row of page-indicator dot views, laid out horizontally or vertically by the LinearLayout
 * orientation. setupPages adds or removes dots to match the page count and styles them at once.
 * selectItem moves the highlight with animations. Drags across the row scroll the home page's dock
 * board one column at a time. setupPages should run first, because it stores the LauncherHomePage
 * that touch handling needs and sets lastPosition. Selected and unselected dots differ only by
 * background resource and optional tint, both applied through applyIndicatorStyle.
 */
package indicator;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.LauncherHomeBinding;
import app.iconpack.IconCacheUtils;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.PagesContainerView;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;



/**
 * Styling fields are read when setupPages or selectItem runs, so changing them later affects only
 * later calls.
 */
public abstract class PageIndicator extends LinearLayout {
    /**
     * selectItem plays this on the dot losing selection, after giving it the unselected style;
     * animatorOut is played on the dot gaining it. Either may be null, and then that dot just
     * changes style.
     */
    public Animator animatorIn;
    public Animator animatorOut;
    /**
     * setupPages uses this immediate pair, starting and then ending each one at once, so dots
     * reach their final values with no visible motion.
     */
    public Animator immediateAnimatorIn;
    public Animator immediateAnimatorOut;
    public int indicatorBackgroundResId;
    /**
     * Width, height and margin are applied only to dots created by setupPages; existing dots keep
     * their layout params.
     */
    public int indicatorHeight;
    /**
     * Set on both sides along the orientation axis, so with a margin of 4 px neighbouring dots sit
     * 8 px apart.
     */
    public int indicatorMargin;
    /**
     * When null, the background resource is set without a tint.
     */
    public ColorStateList indicatorTintColor;
    public ColorStateList indicatorTintUnselectedColor;
    public int indicatorUnselectedBackgroundResId;
    public int indicatorWidth;
    /**
     * Index of the highlighted dot, which selectItem restyles as unselected before moving on. It
     * is 0 until setupPages or setMLastPosition changes it.
     */
    public int lastPosition;
    /**
     * Set by setupPages; drag scrolling does nothing while it is null.
     */
    public LauncherHomePage homePage;
    /**
     * Raw X of the touch-down or of the last drag step that scrolled; drag distance is measured
     * from here.
     */
    public int startX;

    /**
     * Holds only the most recently created dot; each new one replaces it.
     */
    public View spacer;

    public PageIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Animator getMAnimatorIn() {
        return this.animatorIn;
    }

    public final Animator getMAnimatorOut() {
        return this.animatorOut;
    }

    public final Animator getMImmediateAnimatorIn() {
        return this.immediateAnimatorIn;
    }

    public final Animator getMImmediateAnimatorOut() {
        return this.immediateAnimatorOut;
    }

    public final int getMIndicatorBackgroundResId() {
        return this.indicatorBackgroundResId;
    }

    public final int getMIndicatorHeight() {
        return this.indicatorHeight;
    }

    public final int getMIndicatorMargin() {
        return this.indicatorMargin;
    }

    public final ColorStateList getMIndicatorTintColor() {
        return this.indicatorTintColor;
    }

    public final ColorStateList getMIndicatorTintUnselectedColor() {
        return this.indicatorTintUnselectedColor;
    }

    public final int getMIndicatorUnselectedBackgroundResId() {
        return this.indicatorUnselectedBackgroundResId;
    }

    public final int getMIndicatorWidth() {
        return this.indicatorWidth;
    }

    public final int getMLastPosition() {
        return this.lastPosition;
    }

    public final int getStartX() {
        return this.startX;
    }

    /**
     * Moves the highlight from lastPosition to position and does nothing when they are equal.
     * Positions with no child, such as an index past the end, are skipped without error, yet
     * lastPosition still takes the new value.
     */
    public final void selectItem(int position) {
        if (this.lastPosition == position) {
            return;
        }
        // Bring any running transition to its end values before the animator is retargeted, so the
        // old dot isn't left mid-animation.
        Animator animator = this.animatorIn;
        if (animator != null) {
            boolean running = false;
            if (animator != null && animator.isRunning()) {
                running = true;
            }
            if (running) {
                Animator animator2 = this.animatorIn;
                if (animator2 != null) {
                    animator2.end();
                }
                Animator animator3 = this.animatorIn;
                if (animator3 != null) {
                    animator3.cancel();
                }
            }
        }
        // Same for the out-animator, which is about to move to the newly selected dot.
        Animator animator4 = this.animatorOut;
        if (animator4 != null) {
            if (animator4 != null && animator4.isRunning()) {
                Animator animator5 = this.animatorOut;
                if (animator5 != null) {
                    animator5.end();
                }
                Animator animator6 = this.animatorOut;
                if (animator6 != null) {
                    animator6.cancel();
                }
            }
        }

        getChildAt(this.lastPosition);
        int previous = this.lastPosition;
        // A negative lastPosition, possible through setMLastPosition, has no previous dot to
        // reset.
        if (previous >= 0) {
            View previousChild = getChildAt(previous);
            if (previousChild != null) {
                applyIndicatorStyle(previousChild, this.indicatorUnselectedBackgroundResId, this.indicatorTintUnselectedColor);
                Animator animator7 = this.animatorIn;
                if (animator7 != null) {
                    animator7.setTarget(previousChild);
                }
                Animator animator8 = this.animatorIn;
                if (animator8 != null) {
                    animator8.start();
                }
            }
        }

        View selectedChild = getChildAt(position);
        if (selectedChild != null) {
            applyIndicatorStyle(selectedChild, this.indicatorBackgroundResId, this.indicatorTintColor);
            Animator animator9 = this.animatorOut;
            if (animator9 != null) {
                animator9.setTarget(selectedChild);
            }
            Animator animator10 = this.animatorOut;
            if (animator10 != null) {
                animator10.start();
            }
        }
        // Stored even when no child existed, so the next call treats this index as the old dot.
        this.lastPosition = position;
    }

    /**
     * Turns horizontal drags over the row into one-column scrolls of the dock's BoardView. Each
     * move past the threshold vibrates, scrolls and resets startX, so a long drag advances step by
     * step. The event is always handed on to LinearLayout's handler.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Example: a 300-px row with 5 dots gives a threshold of 300 / 10 = 30 px, so a drag of
        // more than 30 px moves one column. Integer division applies. With no children the method
        // only defers to the superclass.
        if (getChildCount() > 0) {
            // Dragging further than half an indicator slot scrolls the pages by one column
            int width = getWidth() / (getChildCount() * 2);

            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; any other action, such as up, has no
            // effect here.
            if (motionEvent == null || motionEvent.getAction() != 0) {
                boolean z = true;

                if (motionEvent == null || motionEvent.getAction() != 2) {
                    z = false;
                }

                if (z) {
                    // A leftward drag is allowed only while the highlight isn't on the first dot.
                    if (startX - motionEvent.getRawX() > width && this.lastPosition > 0) {
                        startX = (int) motionEvent.getRawX();
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        IconCacheUtils.vibrate(context);

                        LauncherHomePage launcherHomePage = this.homePage;
                        if (launcherHomePage != null) {
                            LauncherHomeBinding binding = launcherHomePage.getMainBinding();
                            if (binding != null) {
                                PagesContainerView pagesContainerView = binding.dockPages;
                                if (pagesContainerView != null) {
                                    BoardView boardView = pagesContainerView.x;
                                    if (boardView != null) {
                                        int newColumn = boardView.getFocusedColumn() - 1;
                                        // The target column must lie in [2, columnCount), so this
                                        // path never scrolls to columns 0 or 1.
                                        if (newColumn >= 2 && newColumn < boardView.getColumnCount()) {
                                            Log.d("BoardView", "onAutoScrollColumnBy: newColumn:" + newColumn);
                                            boardView.scrollToColumn(newColumn, true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A rightward drag mirrors the left case, allowed only below the last dot,
                    // targeting the focused column plus one with the same bounds.
                    if (((float) motionEvent.getRawX()) - this.startX > width && this.lastPosition < getChildCount() - 1) {
                        this.startX = (int) motionEvent.getRawX();
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        IconCacheUtils.vibrate(context);

                        LauncherHomePage launcherHomePage = this.homePage;
                        if (launcherHomePage != null) {
                            LauncherHomeBinding binding = launcherHomePage.getMainBinding();
                            if (binding != null) {
                                PagesContainerView pagesContainerView = binding.dockPages;
                                if (pagesContainerView != null) {
                                    BoardView boardView = pagesContainerView.x;
                                    if (boardView != null) {
                                        Log.d("BoardView", "scrollRight: column:" + boardView.getFocusedColumn());
                                        int newColumn = boardView.getFocusedColumn() + 1;
                                        if (newColumn >= 2 && newColumn < boardView.getColumnCount()) {
                                            Log.d("BoardView", "onAutoScrollColumnBy: newColumn:" + newColumn);
                                            boardView.scrollToColumn(newColumn, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Each gesture starts measuring from its touch-down point.
                this.startX = (int) motionEvent.getRawX();
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setMAnimatorIn(Animator animator) {
        this.animatorIn = animator;
    }

    public final void setMAnimatorOut(Animator animator) {
        this.animatorOut = animator;
    }

    public final void setMImmediateAnimatorIn(Animator animator) {
        this.immediateAnimatorIn = animator;
    }

    public final void setMImmediateAnimatorOut(Animator animator) {
        this.immediateAnimatorOut = animator;
    }

    public final void setMIndicatorBackgroundResId(int i) {
        this.indicatorBackgroundResId = i;
    }

    public final void setIndicatorCreatedListener(IndicatorCreatedListener indicatorCreatedListener) {
    }

    /** Told about each page dot view as it is created. */
    public interface IndicatorCreatedListener {
        void onIndicatorCreated(View view, int position);
    }

    public final void setMIndicatorHeight(int i) {
        this.indicatorHeight = i;
    }

    public final void setMIndicatorMargin(int i) {
        this.indicatorMargin = i;
    }

    public final void setMIndicatorTintColor(ColorStateList colorStateList) {
        this.indicatorTintColor = colorStateList;
    }

    public final void setMIndicatorTintUnselectedColor(ColorStateList colorStateList) {
        this.indicatorTintUnselectedColor = colorStateList;
    }

    public final void setMIndicatorUnselectedBackgroundResId(int i) {
        this.indicatorUnselectedBackgroundResId = i;
    }

    public final void setMIndicatorWidth(int i) {
        this.indicatorWidth = i;
    }

    public final void setMLastPosition(int i) {
        this.lastPosition = i;
    }

    public final void setStartX(int i) {
        this.startX = i;
    }

    /**
     * Stores the home page, makes the child count equal count, styles every dot without visible
     * animation, then records position. A position outside 0..count-1 leaves all dots unselected,
     * and a count of 0 removes every dot.
     */
    public final void setupPages(LauncherHomePage launcherHomePage, int count, int position) {
        this.homePage = launcherHomePage;
        // Stop running immediate animators before they are retargeted below.
        Animator animator = this.immediateAnimatorOut;
        if (animator != null) {
            if (animator != null && animator.isRunning()) {
                Animator animator2 = this.immediateAnimatorOut;
                if (animator2 != null) {
                    animator2.end();
                }
                Animator animator3 = this.immediateAnimatorOut;
                if (animator3 != null) {
                    animator3.cancel();
                }
            }
        }

        Animator animator4 = this.immediateAnimatorIn;
        if (animator4 != null) {
            if (animator4 != null && animator4.isRunning()) {
                Animator animator5 = this.immediateAnimatorIn;
                if (animator5 != null) {
                    animator5.end();
                }
                Animator animator6 = this.immediateAnimatorIn;
                if (animator6 != null) {
                    animator6.cancel();
                }
            }
        }

        int childCount = getChildCount();

        // Grow or shrink the row of indicator views to match the page count
        if (count < childCount) {
            // Surplus dots are removed from the end; with 5 children and a count of 3, indices 3
            // and 4 go.
            removeViews(count, childCount - count);
        } else if (count > childCount) {
            // Missing dots are appended, sized from the current width, height and margin fields.
            int added = 0;
            int missing = count - childCount;
            int orientation = getOrientation();

            while (added < missing) {
                this.spacer = new View(getContext());
                LinearLayout.LayoutParams params = generateDefaultLayoutParams();
                params.width = this.indicatorWidth;
                params.height = this.indicatorHeight;

                // Orientation 0 is HORIZONTAL, so margins go left and right; otherwise they go top
                // and bottom.
                if (orientation == 0) {
                    params.rightMargin = this.indicatorMargin;
                    params.leftMargin = this.indicatorMargin;
                } else {
                    params.bottomMargin = this.indicatorMargin;
                    params.topMargin = this.indicatorMargin;
                }

                addView(this.spacer, params);
                added++;
            }
        }

        // After the resize every index below count has a child, so getChildAt returns a view here.
        for (int index = 0; index < count; index++) {
            View viewChildAt = getChildAt(index);

            Intrinsics.checkNotNullExpressionValue(viewChildAt, "getChildAt(...)");

            // Calling start and then end jumps the animator to its final values, so the selected
            // dot takes its state at once.
            if (position == index) {
                applyIndicatorStyle(viewChildAt, this.indicatorBackgroundResId, this.indicatorTintColor);
                Animator animator7 = this.immediateAnimatorOut;
                if (animator7 != null) {
                    animator7.setTarget(viewChildAt);
                }
                Animator animator8 = this.immediateAnimatorOut;
                if (animator8 != null) {
                    animator8.start();
                }
                Animator animator9 = this.immediateAnimatorOut;
                if (animator9 != null) {
                    animator9.end();
                }
            } else {
                applyIndicatorStyle(viewChildAt, this.indicatorUnselectedBackgroundResId, this.indicatorTintUnselectedColor);
                Animator animator10 = this.immediateAnimatorIn;
                if (animator10 != null) {
                    animator10.setTarget(viewChildAt);
                }
                Animator animator11 = this.immediateAnimatorIn;
                if (animator11 != null) {
                    animator11.start();
                }
                Animator animator12 = this.immediateAnimatorIn;
                if (animator12 != null) {
                    animator12.end();
                }
            }
        }
        this.lastPosition = position;
    }

    /**
     * With a tint, the drawable is loaded, mutated so the tint doesn't carry over to other users
     * of the same resource, tinted and set. If the resource can't load, the view keeps its old
     * background. With no tint, the resource is set directly.
     */
    public final void applyIndicatorStyle(View view, int resId, ColorStateList colorStateList) {
        Drawable drawable;
        if (colorStateList != null) {
            Drawable source = ContextCompat.getDrawable(getContext(), resId);
            if (source == null) {
                return;
            }

            drawable = source.mutate();
            Intrinsics.checkNotNullExpressionValue(drawable, "wrap(...)");
            DrawableCompat.setTintList(drawable, colorStateList);


            view.setBackground(drawable);
        } else {
            view.setBackgroundResource(resId);
        }
    }
}
