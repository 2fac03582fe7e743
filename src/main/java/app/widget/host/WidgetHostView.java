/*
 * App widget view that draws inside a rounded outline and sends touches through a LongPressHelper.
 * onSizeChanged rebuilds the outline path and dispatchDraw clips to it. Both touch methods pass
 * every event to the helper. Once the helper reports a long press, onInterceptTouchEvent claims
 * the gesture from the widget's children. cancelLongPress clears that flag and the pending
 * callback. Focus and selection are kept off the content, and a WidgetItem is held through a
 * getter and setter.
 */
package app.widget.host;

import app.tasks.PendingLongPress;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

import kotlin.jvm.internal.Intrinsics;
import touch.LongPressHelper;

public final class WidgetHostView extends AppWidgetHostView {
    public WidgetItem mWidgetItem;
    public final float cornerRadius;
    // Rounded outline, rebuilt on every size change.
    public final Path clipPath = new Path();

    public final LongPressHelper touchHelper;

    public WidgetHostView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Resources resources = context.getResources();
        // The resource's pixel size becomes both corner radii of the clip path.
        cornerRadius = resources.getDimensionPixelSize(2131165287);
        touchHelper = new LongPressHelper(this);
        // Child and padding clipping are turned off; the only clip is the path applied in
        // dispatchDraw.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        final LongPressHelper touchHelper = this.touchHelper;
        // Cleared so the next intercept returns false until a new long press completes.
        touchHelper.hasPerformedLongPress = false;
        PendingLongPress pendingLongPress = touchHelper.pendingLongPress;
        if (pendingLongPress != null) {
            // Unposts the pending runnable so it cannot fire after the cancel.
            touchHelper.view.removeCallbacks(pendingLongPress);
            touchHelper.pendingLongPress = null;
        }
    }

    @Override
    public final boolean dispatchUnhandledMove(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "focused");
        // Declines every unhandled focus move.
        return false;
    }

    @Override
    public int getDescendantFocusability() {
        return 393216;
    }

    public final WidgetItem getMWidgetItem() {
        return mWidgetItem;
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        // Gaining focus clears the selected state before the framework handles the change.
        if (z) {
            setSelected(false);
        }
        super.onFocusChanged(z, i, rect);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        final LongPressHelper touchHelper = this.touchHelper;
        touchHelper.handleTouchEvent(motionEvent);
        // Children get events until a long press is performed; after that, true hands the rest of
        // the gesture to onTouchEvent.
        return touchHelper.hasPerformedLongPress;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Without the reset, each resize would add another outline to the path. For a 300 by 200
        // size, the path becomes one rect from (0,0) to (300,200) with rounded corners.
        this.clipPath.reset();
        Path path = this.clipPath;
        Path.Direction direction = Path.Direction.CW;
        float f = this.cornerRadius;
        path.addRoundRect(0.0f, 0.0f, i, i2, f, f, direction);
        new Rect().set(0, 0, i, i2);
        path.close();
    }

    /** Draws the widget inside the rounded outline built in onSizeChanged. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The save count lets the clip be undone, so it does not affect drawing after this view.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        this.touchHelper.handleTouchEvent(motionEvent);
        // Every event that reaches this view is consumed, whether or not it forms a long press.
        return true;
    }

    @Override
    public final void requestChildFocus(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "focused");
        super.requestChildFocus(view, view2);
        // After focus moves, selection is cleared and the focused child stops taking focus in
        // touch mode.
        setSelected(false);
        view2.setFocusableInTouchMode(false);
    }

    @Override
    public final void setAppWidget(int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        Intrinsics.checkNotNullParameter(appWidgetProviderInfo, "info");
        super.setAppWidget(i, appWidgetProviderInfo);
        setClipChildren(false);
        setClipToPadding(false);
        // Each bind sets 50 pixels of top and bottom padding; children can still draw into it
        // because padding clipping is off.
        setPadding(0, 50, 0, 50);
    }

    public final void setMWidgetItem(WidgetItem widgetItem) {
        mWidgetItem = widgetItem;
    }
}
