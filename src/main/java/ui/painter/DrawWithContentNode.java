/*
 * A draw node that invokes block with the draw scope and only afterwards calls that scope's c.
 * block must be set before the first draw.
 */
package ui.painter;

import Y.n_2;

import kotlin.jvm.functions.Function1;

import t0.E_2;
import t0.o_2;

public final class DrawWithContentNode extends n_2 implements o_2 {
    public Function1 block;

    @Override
    public void c(E_2 composition) {
        this.block.invoke(composition);
        composition.c();
    }
}
