/*
 * Holds a one-argument function. e forwards its argument to block, so calling e on an instance
 * built without a block throws.
 */
package ui.painter;

import kotlin.jvm.functions.Function1;

public final class DrawResult implements x1.b_2 {
    public Function1 block;

    public DrawResult(Function1 block) {
        this.block = block;
    }

    public DrawResult() {
        // null block
    }

    @Override
    public Object e(x1.a_2 argument) {
        return block.invoke(argument);
    }
}
