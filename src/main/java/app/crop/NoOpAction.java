/*
 * Defines two shared zero-argument actions that do nothing and return Unit, differing only in
 * their mode value.
 */
package app.crop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Both constants are built once in the static block with arity 0. Every mode returns the same
     * Unit value.
     */
    public static final NoOpAction NO_OP;
    public static final NoOpAction NO_OP_ALT;
    public final int mode;

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public NoOpAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    static {
        NO_OP = new NoOpAction(0, 0);
        NO_OP_ALT = new NoOpAction(0, 1);
    }
}
