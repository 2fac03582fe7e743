/*
 * Returns an easing curve chosen by type. Type 0 gives |1 − f|, which reverses progress. Type 1
 * gives f⁵, a quintic ease-in. Any other type gives (f − 1)⁵ + 1, a quintic ease-out.
 */
package indicator;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {
    public final int type;

    public QuintInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.type) {
            case 0:
                return (float) Math.abs((double) (1.0f - f));
            case 1:
                // Example: f = 0.5 gives 0.03125 here and 0.96875 for the ease-out types.
                return f * f * f * f * f;
            case 2: {
                float shifted = f - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
            case 3: {
                float shifted = f - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
            default: {
                float shifted = f - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
        }
    }
}
