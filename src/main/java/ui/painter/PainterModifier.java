/*
 * Sizes and draws a painter inside a layout node. Y measures the child. It builds the child
 * constraints either from the incoming constraints alone or from the painter's intrinsic size h(),
 * which is resized through contentScale.a when sizeToIntrinsics is set. c draws the painter. It
 * combines the intrinsic size with the layout size per axis, resizes the result with
 * contentScale.a, aligns it, and draws the painter with alpha and colorFilter between two offset
 * calls. Both passes treat d0.f_2.c and infinite or NaN dimensions as having no usable intrinsic
 * value.
 */
package ui.painter;

import B.x_2;

import Y.n_2;

import r0.B_2;
import r0.D_2;
import r0.E_2;
import r0.I_2;
import r0.N_2;
import r0.k;

import t0.o_2;
import t0.w_2;

public final class PainterModifier extends n_2 implements w_2, o_2 {
    public h0.c_2 painter;
    public boolean sizeToIntrinsics;
    public Y.c_2 alignment;
    public k contentScale;
    public float alpha;
    public e0.k colorFilter;

    /**
     * Returns false for the d0.f_2.c value and for an infinite or NaN width; only a width that
     * passes is taken from the painter.
     */
    public static boolean hasFiniteWidth(long size) {
        return !d0.f_2.a(size, d0.f_2.c) && !Float.isInfinite(d0.f_2.b(size)) && !Float.isNaN(d0.f_2.b(size));
    }

    public static boolean hasFiniteHeight(long size) {
        return (!d0.f_2.a(size, d0.f_2.c)) && (!Float.isInfinite(d0.f_2.d(size))) && !Float.isNaN(d0.f_2.d(size));
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }

    @Override
    public D_2 Y(E_2 $this$measure, B_2 measurable, long constraints) {
        final boolean shouldScaleBounds = M0.a_2.d(constraints) && M0.a_2.c(constraints);
        final boolean shouldScaleHeight = M0.a_2.f(constraints) && M0.a_2.e(constraints);

        // need to evaluate size to constraints if the size to intrinsics is set
        // or if the constraints do not have constraints for both width and height.
        final long childConstraints;
        // && binds tighter than ||, so this reads as ((not sizing to intrinsics, or no intrinsic
        // size) and shouldScaleBounds) or shouldScaleHeight. shouldScaleHeight alone is enough to
        // skip the intrinsic path.
        if ((!this.sizeToIntrinsics || this.painter.h() == d0.f_2.c) && shouldScaleBounds || shouldScaleHeight) {
            // Takes h and g of the incoming constraints as the new values, so the painter's size
            // plays no part in this branch.
            childConstraints = M0.a_2.a(constraints, M0.a_2.h(constraints), 0, M0.a_2.g(constraints), 10);
        } else {
            final long painterIntrinsicSize = painter.h();
            // For each axis, a finite intrinsic dimension is rounded by k8.a_2.C; otherwise the
            // constraint's j (height) or i (width) is used instead.
            final int h = hasFiniteHeight(painterIntrinsicSize) ? k8.a_2.C(d0.f_2.d(painterIntrinsicSize)) : M0.a_2.j(constraints);
            final int w = hasFiniteWidth(painterIntrinsicSize) ? k8.a_2.C(d0.f_2.b(painterIntrinsicSize)) : M0.a_2.i(constraints);
            // P8.d_2.d takes height first and width second here, and every other call in this
            // class uses the same order.
            long size = P8.d_2.d(P8.l_2.h(constraints, h), P8.l_2.g(constraints, w));

            // Only with sizeToIntrinsics set and a known intrinsic size are the painter's
            // dimensions used. The constrained size fills in any axis that is not finite.
            if (sizeToIntrinsics && painter.h() != d0.f_2.c) {
                float width = !hasFiniteWidth(painter.h()) ?
                    d0.f_2.b(size) :
                        d0.f_2.b(painter.h());
                float height = !hasFiniteHeight(painter.h()) ?
                        d0.f_2.d(size) :
                        d0.f_2.d(painter.h());

                    long scaledSize = P8.d_2.d(height, width);

                    // A zero height or width skips contentScale.a and uses d0.f_2.b instead, so
                    // the scale call never sees an empty target.
                    if (d0.f_2.d(size) != 0.0f && d0.f_2.b(size) != 0.0f) {
                        long factor = contentScale.a(scaledSize, size);
                        size = N_2.i(scaledSize, factor);
                    } else {
                        size = d0.f_2.b;
                    }
            }

            // Each axis of the result is rounded and passed through P8.l_2 with the constraints
            // before it becomes the child constraints.
            final int width = P8.l_2.g(constraints, k8.a_2.C(d0.f_2.b(size)));
            final int height = P8.l_2.h(constraints, k8.a_2.C(d0.f_2.d(size)));

            childConstraints = M0.a_2.a(constraints, height, 0, width, 10);
        }
        final I_2 placeable = measurable.d(childConstraints);

        return $this$measure.J(placeable.x_3, placeable.y, V7.w_2.x, new x_2(placeable, 8));
    }

    @Override
    public void c(t0.E_2 composition) {
        // Each axis comes from the intrinsic size when it is finite, and from composition.x.b()
        // otherwise. For example, an intrinsic size with an infinite width draws with the
        // intrinsic height and the layout's width.
        final long intrinsicSize = painter.h();

        // otherwise use the size of the layout
        final long rawSize = P8.d_2.d(
                hasFiniteHeight(intrinsicSize) ?
                        d0.f_2.d(intrinsicSize) :
                        d0.f_2.d(composition.x.b()),
                hasFiniteWidth(intrinsicSize) ?
                        d0.f_2.b(intrinsicSize) :
                        d0.f_2.b(composition.x.b())
        );

        // Compute the scaled size of the content.
        long scaleFactor;
        // If either layout dimension is zero, contentScale.a is skipped and d0.f_2.b is used as
        // the draw size.
        if (d0.f_2.d(composition.x.b()) == 0.0f ||
        d0.f_2.b(composition.x.b())  == 0.0f) {
            scaleFactor = d0.f_2.b;
        } else {
            final long scale = contentScale.a(rawSize, composition.x.b());
            scaleFactor = N_2.i(rawSize, scale);
        }

        final long size = scaleFactor;
        // Both sizes are rounded to whole numbers before alignment.a computes the offset.
        long alignmentOffset = this.alignment.a(
                Y8.b_2.a(
                        k8.a_2.C(d0.f_2.d(size)),
                        k8.a_2.C(d0.f_2.b(size))
                ),
                Y8.b_2.a(
                        k8.a_2.C(d0.f_2.d(composition.x.b())),
                        k8.a_2.C(d0.f_2.b(composition.x.b()))
                ),
                composition.getLayoutDirection()
        );

        int ignored = M0.i_2.c;
        // The high 32 bits become x and the low 32 bits become y; for example, 0x0000000300000005
        // gives x = 3 and y = 5.
        final float x = (int) (alignmentOffset >> 32);
        final float y = (int) (alignmentOffset & 0xffffffffL);

        ((com.google.gson.internal.e_2) composition.x.y.x_3).y(x, y);
        // The y calls on either side pass the offset and then its negation, so composition.c()
        // runs after the offset has been taken back.
        this.painter.g(composition, size, this.alpha, this.colorFilter);
        ((com.google.gson.internal.e_2) composition.x.y.x_3).y(-x, -y);
        composition.c();
    }
}
