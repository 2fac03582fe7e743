/*
 * A FrameLayout that makes itself square, with a side equal to the smaller of its first measured
 * width and height.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // ViewGroups skip onDraw by default; this turns drawing on.
        setWillNotDraw(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a first measurement of 1080 by 720 gives a side of 720.
        int min = (int) Math.min((double) getMeasuredWidth(), (double) getMeasuredHeight());
        // The children are then measured again at the square's size, so they fit inside it.
        super.onMeasure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }
}
