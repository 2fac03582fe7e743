/*
 * Two-argument callback that calls LayerDrawer.draw again with the captured content, offset,
 * scale, duration and flags. It passes its first argument as the p_2 parameter.
 */
package app.render;

import M.p_2;
import M.q_2;
import U7.Unit;
import h8.Function2;
import i8.Lambda;

public final class DrawLambda extends Lambda implements Function2 {
    public final Y.o_2 content;
    public final long startOffset;
    public final float scale;
    public final long duration;
    public final int flags;
    public final int changed;

    public DrawLambda(Y.o_2 pointerChange, long coroutine, float f, long set, int i, int i2) {
        super(2);
        this.content = pointerChange;
        this.startOffset = coroutine;
        this.scale = f;
        this.duration = set;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // ORing 1 into changed sets its lowest bit before the value goes through q_2.P; for
        // example, a changed of 6 becomes 7.
        LayerDrawer.draw(this.content, this.startOffset, this.scale, this.duration, this.flags, (p_2) obj, q_2.P(this.changed | 1));
        return Unit.INSTANCE;
    }
}
