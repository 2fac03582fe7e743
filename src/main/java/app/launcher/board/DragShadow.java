/*
 * Draws a floating copy of a dragged view and keeps it centred on a point. startDrag snapshots the
 * source into a bitmap, sizes the shadow to the source and places it; moveTo then follows the
 * finger, and animateToPosition glides the shadow onto a drop view. Every placement goes through
 * updateShadowPosition, which centres the shadow on currentX/currentY plus animDx/animDy.
 * startDrag must therefore run first, so that the shadow has its measured size.
 */
package app.launcher.board;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/** A scaled bitmap copy of the dragged view that follows the touch point. */
public final class DragShadow {
    /**
     * These are extra offsets added to the current point; startDrag animates them down to 0.
     */
    public float animDx;
    public float animDy;
    public float currentX;
    public float currentY;
    /**
     * This is the fixed gap from the touch point to the shadow centre, added in moveTo.
     */
    public float offsetX;
    public float offsetY;
    public View source;
    /**
     * This is the centre of the source view, with its y shifted by the grandparent's top;
     * startDrag sets it.
     */
    public float targetX;
    public float targetY;
    public final View shadow;
    public boolean animate = true;

    public DragShadow(Context context) {
        this.shadow = new View(context);
        this.shadow.setVisibility(View.GONE);
        this.source = null;
    }

    public final void animateToPosition(View view, AnimatorListenerAdapter animatorListenerAdapter) {
        // Works out the centre of view: x minus half the width difference, plus half the shadow
        // width, equals view.getX() plus half the view's width. For example, x 100 and width 80
        // give 140.
        float x = view.getX() - ((float) (this.shadow.getMeasuredWidth() - view.getMeasuredWidth())) / 2.0f;
        float measuredWidth = x + this.shadow.getMeasuredWidth() / 2.0f;
        float y = 0.0f;
        // The grandparent's top is added to y only when both the parent and the grandparent exist;
        // otherwise nothing is added.
        if (view.getParent() != null) {
            y = (float) (view.getParent().getParent() != null ? ((ViewGroup) view.getParent().getParent()).getTop() : 0);
        }
        float y2 = (view.getY() + y) - ((float) (this.shadow.getMeasuredHeight() - view.getMeasuredHeight())) / 2.0f;
        float measuredHeight = y2 + this.shadow.getMeasuredHeight() / 2.0f;
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("X", this.currentX, measuredWidth), PropertyValuesHolder.ofFloat("Y", this.currentY, measuredHeight));
        ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
        ofPropertyValuesHolder.setDuration(10);
        ofPropertyValuesHolder.addListener(animatorListenerAdapter);
        ofPropertyValuesHolder.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated values are copied into the fields by hand and applied at once.
                DragShadow.this.currentX = (Float) animation.getAnimatedValue("X");
                DragShadow.this.currentY = (Float) animation.getAnimatedValue("Y");
                DragShadow.this.updateShadowPosition();
            }
        });
        ofPropertyValuesHolder.start();
    }

    public final void moveTo(float f, float f2) {
        this.currentX = this.offsetX + f;
        this.currentY = this.offsetY + f2;
        updateShadowPosition();
    }

    public final void startDrag(View view, float f, float f2) {
        float measuredHeight;
        DragShadow dragShadow = this;
        dragShadow.shadow.setBackgroundColor(-16711681);
        dragShadow.source = view;
        dragShadow.shadow.setScaleX(1.2f);
        dragShadow.shadow.setScaleY(1.2f);
        // This snapshots the source at its current size; a view with zero width or height makes
        // createBitmap throw.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        dragShadow.shadow.setBackground(new BitmapDrawable(view.getResources(), createBitmap));
        dragShadow.shadow.setLayoutParams(new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight()));
        dragShadow.shadow.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), 1073741824));
        float x = view.getX() - ((float) (dragShadow.shadow.getMeasuredWidth() - view.getMeasuredWidth())) / 2.0f;
        dragShadow.targetX = x + dragShadow.shadow.getMeasuredWidth() / 2.0f;
        // Unlike animateToPosition, this reads the grandparent's top with no null checks, so the
        // source must sit two levels deep in the view tree.
        float y = view.getY() + ((float) ((ViewGroup) view.getParent().getParent()).getTop());
        measuredHeight = y - ((float) (dragShadow.shadow.getMeasuredHeight() - view.getMeasuredHeight()) / 2.0f);
        dragShadow.targetY = measuredHeight + dragShadow.shadow.getMeasuredHeight() / 2.0f;
        // With animation, the shadow first appears over the source and then slides to the finger.
        // The offsets are 0, the current point is the touch point, and animDx/animDy start at
        // target minus touch and animate to 0. For example, target (140, 260) and touch (150, 300)
        // give -10 and -40.
        if (dragShadow.animate) {
            dragShadow.offsetX = 0.0f;
            dragShadow.offsetY = 0.0f;
            dragShadow.moveTo(f, f2);
            dragShadow.animDx = dragShadow.targetX - f;
            dragShadow.updateShadowPosition();
            dragShadow.animDy = dragShadow.targetY - f2;
            dragShadow.updateShadowPosition();
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(dragShadow, PropertyValuesHolder.ofFloat("AnimationDx", new float[]{dragShadow.animDx, 0.0f}), PropertyValuesHolder.ofFloat("AnimationDY", new float[]{dragShadow.animDy, 0.0f}));
            ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
            ofPropertyValuesHolder.setDuration(10);
            ofPropertyValuesHolder.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    DragShadow.this.animDx = (Float) animation.getAnimatedValue("AnimationDx");
                    DragShadow.this.animDy = (Float) animation.getAnimatedValue("AnimationDY");
                    DragShadow.this.updateShadowPosition();
                }
            });
            ofPropertyValuesHolder.start();
            return;
        }
        // Without animation, the shadow stays over the source and keeps that distance from the
        // finger. With an offset of (-10, -40), a move to (200, 300) centres it at (190, 260).
        dragShadow.offsetX = dragShadow.targetX - f;
        dragShadow.offsetY = dragShadow.targetY - f2;
        dragShadow.moveTo(f, f2);
    }

    public final void updateShadowPosition() {
        // Subtracting half the measured size turns the centre point into the view's top-left
        // corner. The 1.2 scale is applied around the view's centre pivot by default, so the
        // centre stays put.
        this.shadow.setX((this.currentX + this.animDx) - this.shadow.getMeasuredWidth() / 2.0f);
        this.shadow.setY((this.currentY + this.animDy) - this.shadow.getMeasuredHeight() / 2.0f);
        this.shadow.invalidate();
    }
}
