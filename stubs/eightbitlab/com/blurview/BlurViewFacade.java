package eightbitlab.com.blurview;

/**
 * Stand-in for BlurView's BlurViewFacade (Dimezis BlurView 2.0.x, served only by JitPack): the
 * settings chain returned by {@link BlurView#setupWith}. Only the members the app calls.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
