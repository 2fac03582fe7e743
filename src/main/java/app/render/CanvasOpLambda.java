/*
 * One-argument callback whose action depends on type. Types 0 to 2 pass the held I_2 to an H_2
 * call, using offsets worked out from size. Type 3, set only by the second constructor, inserts
 * the held collection into the receiver list at index size.
 */
package app.render;

import java.util.Collection;
import java.util.List;

import U7.Unit;
import h8.Function1;
import i8.Lambda;
import r0.H_2;
import r0.I_2;

public final class CanvasOpLambda extends Lambda implements Function1 {
    public final int type;
    public final Object target;
    public final int size;

    public CanvasOpLambda(int size, int type, I_2 drawable) {
        super(1);
        this.type = type;
        this.target = drawable;
        this.size = size;
    }

    public CanvasOpLambda(int i, Collection collection) {
        super(1);
        this.type = 3;
        this.size = i;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.type) {
            case 0:
                H_2 drawAt = (H_2) receiver;
                // The offset is zero horizontally and minus size vertically, so a size of 24 gives
                // (0, -24).
                H_2.c(drawAt, (I_2) this.target, 0, -this.size);
                return Unit.INSTANCE;
            case 1:
                drawAt = (H_2) receiver;
                I_2 drawable = (I_2) this.target;
                // Integer division throughout. With a size of 100, an x_3 of 60 and an R() of 40,
                // the first offset is -50 - 10 = -60.
                H_2.i(drawAt, drawable, (-this.size / 2) - ((drawable.x_3 - drawable.R()) / 2), (-this.size / 2) - ((drawable.y - drawable.P()) / 2), null, 12);
                return Unit.INSTANCE;
            case 2:
                drawAt = (H_2) receiver;
                // Uses a positive half-size offset, truncated: a size of 24 gives (12, 12), and a
                // size of 25 also gives (12, 12).
                H_2.c(drawAt, (I_2) this.target, this.size / 2, this.size / 2);
                return Unit.INSTANCE;
            default:
                List receiver1 = (List) receiver;
                // Returns the Boolean from addAll instead of Unit. size must lie between 0 and the
                // list size, or addAll throws IndexOutOfBoundsException.
                return receiver1.addAll(this.size, (Collection) this.target);
        }
    }
}
