package app.crop;

import java.util.List;

/**
 * Stateless, so one shared instance serves every layout.
 */
public final class SingleChildMeasurePolicy implements r0.C_2 {
    public static final SingleChildMeasurePolicy instance = new SingleChildMeasurePolicy();

    @Override
    public final r0.D_2 a(r0.E_2 scope, List measurables, long constraints) {
        i8.i_2.e("$this$Layout", scope);
        i8.i_2.e("measures", measurables);
        // Only the element picked by r0 is measured; its x_3 and y become the layout size.
        r0.I_2 placeable = ((r0.B_2) V7.m_2.r0(measurables)).d(constraints);
        B.x_2 placement = new B.x_2(placeable, 4);
        return scope.J(placeable.x_3, placeable.y, V7.w_2.x, placement);
    }
}
