/*
 * A fallback SizedDensity with fixed values: a density pair of 1.0 and 1.0, left-to-right layout
 * direction, and the size constant d0.f_2.c. INSTANCE is the shared object, and all four values
 * are set once in the static block.
 */
package ui.painter;

import M0.l_2;

public final class DefaultDensity implements SizedDensity {
    public static final DefaultDensity INSTANCE;
    public static final long unspecifiedSize;
    public static final l_2 layoutDirection;
    public static final M0.c_2 density;

    @Override
    public M0.b_2 getDensity() {
        return density;
    }

    @Override
    public long getSize() {
        return unspecifiedSize;
    }

    @Override
    public l_2 getLayoutDirection() {
        return layoutDirection;
    }

    static {
        INSTANCE = new DefaultDensity();
        unspecifiedSize = d0.f_2.c;
        layoutDirection = l_2.Ltr;
        density = new M0.c_2(1.0F, 1.0F);
    }
}
