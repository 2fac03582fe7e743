/*
 * Answers a and j from the density its owner reports at call time, so owner must be set before
 * either is called. It also carries the DrawResult that a node reads back.
 */
package ui.painter;

public final class DensityDelegate implements M0.b_2 {
    public SizedDensity owner;
    public DrawResult drawResult;

    @Override
    public float a() {
        return owner.getDensity().a();
    }

    @Override
    public float j() {
        return owner.getDensity().j();
    }
}
