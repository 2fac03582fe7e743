/*
 * Creates a menu popup on first use and caches it in popup: a MenuPopup when the display's smaller
 * side reaches a resource dimension, a DropdownPopup otherwise. Anchor, callback, modality,
 * gravity and the touch listener are copied into the popup only when it is built, so later changes
 * to those fields take effect only after dismiss clears the cache. show builds the popup if
 * needed, applies offsets and shows it; dismiss closes it, clears the cache and notifies
 * onDismissListener.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupMenuHelper {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean isOverflow;
    public Popup popup;
    public final int defStyleAttr;
    public final int defStyleRes;
    public PopupWindow.OnDismissListener onDismissListener;
    public View anchorView;
    public int gravity = Gravity.START;
    public boolean isModal;

    public final ForwardingTouchListener touchListener = new ForwardingTouchListener(this);
    public PopupCallback callback;

    public PopupMenuHelper(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean isOverflow) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.isOverflow = isOverflow;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final Popup getPopup() {
        if (popup == null) {
            final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final Point point = new Point();
            // Taking min(x, y) makes the choice independent of rotation: a 1080x2340 and a
            // 2340x1080 display both compare 1080 against the dimension.
            DisplaySizes.getRealSize(display, point);
            Popup newPopup;
            // The smaller screen side decides which popup variant is used
            final boolean isLargeScreen = Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131165206);
            if (isLargeScreen) {
                newPopup = new MenuPopup(context, anchorView, defStyleAttr, defStyleRes, isOverflow);
            } else {
                newPopup = new DropdownPopup(defStyleAttr, defStyleRes, context, anchorView, menu, isOverflow);
            }
            newPopup.setAdapter(menu);
            newPopup.setOnTouchListener(touchListener);
            newPopup.setAnchorView(anchorView);
            newPopup.setCallback(callback);
            newPopup.setModal(isModal);
            newPopup.setGravity(gravity);
            popup = newPopup;
        }
        return popup;
    }

    /**
     * Returns false while no popup is cached, and never builds one.
     */
    public final boolean isShowing() {
        final ShowablePopup showablePopup = popup;
        return showablePopup != null && showablePopup.isShowing();
    }

    /**
     * The cache is cleared and the listener is called even when nothing was showing, so the next
     * getPopup builds a fresh popup from the current fields.
     */
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * When parts is false, no offsets or epicenter are set here.
     */
    public final void show(int xOffset, int yOffset, boolean parts, boolean forceShowIcon) {
        final Popup menuPopup = getPopup();
        menuPopup.setForceShowIcon(forceShowIcon);
        if (parts) {
            // Offsets are measured from the anchor's right edge when the gravity resolves to RIGHT
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                // For example, END gravity in a left-to-right layout resolves to RIGHT; with a
                // 200px-wide anchor, xOffset 50 becomes -150.
                xOffset -= anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(xOffset);
            menuPopup.setVerticalOffset(yOffset);
            // Half of 48dp in pixels, truncated: at density 2.75 that is (int)(132 / 2) = 66.
            final int dimensionPixelSize = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2f);
            // Builds a square epicenter centred on the adjusted offsets: offsets (-150, 30) with
            // 66 give (-216, -36, -84, 96).
            menuPopup.epicenterBounds = new Rect(xOffset - dimensionPixelSize, yOffset - dimensionPixelSize, xOffset + dimensionPixelSize, yOffset + dimensionPixelSize);
        }
        menuPopup.show();
    }
}
