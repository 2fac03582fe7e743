package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for eightbitlab.com.blurview.BlurView (Dimezis BlurView 2.0.x, served only by JitPack).
 * A plain FrameLayout: it keeps the settings it is given and draws its children and background as
 * any FrameLayout does, without blurring what lies behind it.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;
    private float blurRadius = 16f;
    private int overlayColor;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts blurring rootView's content behind this view; the stand-in only records the settings. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        return this;
    }
}
