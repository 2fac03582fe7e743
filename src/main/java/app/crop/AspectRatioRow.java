package app.crop;

import M.A0_2;

import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;

import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;

/**
 * One aspect-ratio item. It lays out a single child box sized from the screen width and wires up
 * the throttled click action. ratioState holds the selected index, which is compared with
 * selectedIndexKey.
 */
public final class AspectRatioRow extends i8.j implements h8.e_2 {
    public final B.r_2 scope;
    public final F2.b_2 colors;
    public final int selectedIndexKey;
    public final BaseAspectRatioData aspectRatio;
    public final int flags;
    public final h8.e_2 onRatioSelected;
    public final s8.y_2 coroutineScope;
    public final M.X_2 selectedState;
    public final M.X_2 ratioState;
    public final C.B_2 throttle;

    public AspectRatioRow(B.r_2 scope, F2.b_2 colors, int selectedIndexKey, BaseAspectRatioData aspectRatio, int flags, h8.e_2 onRatioSelected, s8.y_2 coroutineScope, M.X_2 selectedState, M.X_2 ratioState, C.B_2 throttle) {
        super(2);
        this.scope = scope;
        this.colors = colors;
        this.selectedIndexKey = selectedIndexKey;
        this.aspectRatio = aspectRatio;
        this.flags = flags;
        this.onRatioSelected = onRatioSelected;
        this.coroutineScope = coroutineScope;
        this.selectedState = selectedState;
        this.ratioState = ratioState;
        this.throttle = throttle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        M.p_2 composer = (M.p_2) o1;
        // 11 keeps bits 0, 1 and 3. Only the value 2 with B() true skips the item.
        if ((((Number) o2).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return U7.l_2.a;
        }
        SingleChildMeasurePolicy policy = SingleChildMeasurePolicy.instance;

        composer.U(-1323940314);
        Y.l_2 alignment = Y.l_2.b;
        int pendingInt = composer.P;
        M.j0_2 pendingProvider = composer.p();
        t0.j.u.getClass();
        t0.n_2 factory = t0.i_2.b;
        U.a_2 acquireComposable = r0.N_2.h(alignment);

        // If the applier is not an M.d_2, D() is called and throw null then raises
        // NullPointerException, so nothing below runs.
        if (!(composer.a_3 instanceof M.d_2)) {
            M.q_2.D();
            throw null;
        }

        composer.X();
        if (composer.O) {
            composer.o(factory);
        } else {
            composer.j0();
        }

        M.q_2.N(composer, t0.i_2.e, policy);
        M.q_2.N(composer, t0.i_2.d, pendingProvider);

        t0.h_2 node = t0.i_2.f;
        // The node update runs when O is true or when the value read by K() no longer equals
        // pendingInt.
        if (composer.O || !i8.i_2.a(composer.K(), pendingInt)) {
            i.C_2.j(pendingInt, composer, pendingInt, node);
        }

        acquireComposable.e(new A0_2(composer), composer, 0);
        composer.U(2058660585);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        // Each item gets an equal share of the screen width, in dp.
        float ratioPerSize = (int) (k8.a_2.C((float) Resources.getSystem().getDisplayMetrics().widthPixels / AspectRatiosKt.getAspectRatios().size()) / Resources.getSystem().getDisplayMetrics().density);
        // C is applied to the pixel share before the dp division, and the (int) cast then drops
        // the fraction. For example, a quotient of 43.6 becomes 43, so the width argument here is
        // 35.
        Y.o_2 fillingModifier = androidx.compose.foundation.layout.c_2.a(fillElement, ratioPerSize - 8, 100);
        Y.o_2 shaped = d7.a_2.o(fillingModifier, F.e_2.a);

        this.scope.getClass();
        Y.o_2 scrollableView = androidx.compose.foundation.layout.a_2.a.a(shaped);
        J.e_2 indication = J.s_2.a(0.0f, composer, 0, 7);
        composer.U(-492369756);
        Object deps = composer.K();
        // Created once and reused for the life of this item; it is not keyed on anything.
        if (deps == M.l_2.a) {
            deps = new A.l_2();
            composer.g0(deps);
        }
        composer.t(false);
        // The action receives selectedState in its isLoading slot and ratioState in its
        // selectedIndex slot.
        Y.o_2 scrollableModifier = androidx.compose.foundation.a_2.c(scrollableView, (A.l_2) deps, indication, false, null, new AspectRatioClickAction(this.selectedIndexKey, this.onRatioSelected, this.coroutineScope, this.selectedState, this.ratioState, this.throttle), 28);
        Y.o_2 modifier = androidx.compose.foundation.layout.b_2.b(scrollableModifier, 8);
        long color = d6.l0_2.i(this.colors.D.x, composer);
        // The selected item uses D.y and the others use D.z. Selection is read from ratioState on
        // every pass.
        long stateColor = d6.l0_2.i(((Number) this.ratioState.getValue()).intValue() == this.selectedIndexKey ? this.colors.D.y : this.colors.D.z, composer);
        F0.E_2[] array = new F0.E_2[1];
        array[0] = Q4.a_2.e(this.colors.D.A);
        F0.r_2 brush = new F0.r_2(V7.k.e0(array));
        float strokeWidth = this.colors.D.B;
        boolean isSelected = ((Number) this.ratioState.getValue()).intValue() == this.selectedIndexKey;
        int flags = this.flags;

        // Bits 7-9 of flags move to bits 10-12.
        com.bumptech.glide.c_2.b(modifier, color, stateColor, this.aspectRatio, brush, strokeWidth, this.colors.x, isSelected, composer, (flags << 3) & 7168);
        // In this file every U call is matched by a t call, so keep the counts in step when
        // editing.
        composer.t(false);
        composer.t(true);
        composer.t(false);
        return U7.l_2.a;
    }
}
