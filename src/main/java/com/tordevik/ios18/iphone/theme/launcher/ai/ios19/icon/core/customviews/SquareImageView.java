/*
 * A ShapeableImageView that shrinks its measured size to a square whose side is the smaller of the
 * measured width and height.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public final class SquareImageView extends ShapeableImageView {
    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (measuredWidth >= measuredHeight) {
            measuredWidth = measuredHeight;
        }
        // For example, a measurement of 300 by 200 becomes 200 by 200; when the sides are equal
        // the width is kept.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
