/*
 * A draw node that builds its draw result once and replays it on later draws until the cache is
 * reset. On the first c call after a reset, it clears the delegate's result and calls t0.f_2.w
 * with an E.g_2 built from this node and the delegate. It expects the delegate to hold a
 * DrawResult afterwards. Every c call then invokes that result's block with the draw scope. A and
 * a0 both reset the cache and call t0.f_2.s.
 */
package ui.painter;

import M0.l_2;

import Y.n_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t0.E_2;
import t0.W_2;
import t0.o_2;

public final class CachedDrawNode extends n_2 implements W_2, SizedDensity, o_2 {
    public final DensityDelegate delegate;
    public final Function1 onDraw;
    public boolean drawn;

    public CachedDrawNode(DensityDelegate delegate,
                          q8.o_2 onDraw) {
        this.delegate = delegate;
        this.onDraw = onDraw;
        
        // the delegate reads density values through this node
        delegate.owner = this;
    }

    @Override
    public void A() {
        resetDraw();
    }

    @Override
    public M0.b_2 getDensity() {
        return t0.f_2.y(this).N;
    }

    @Override
    public void a0() {
        resetDraw();
    }

    @Override
    public l_2 getLayoutDirection() {
        return t0.f_2.y(this).O;
    }

    @Override
    public long getSize() {
        return Y8.b_2.M(t0.f_2.x(this, 128).z);
    }

    @Override
    public void c(E_2 composition) {
        // If drawResult is still null after the call, the node throws instead of drawing nothing.
        // drawn stays false, so the next draw tries again.
        if(!drawn) {
            delegate.drawResult = null;
            t0.f_2.w(this, new E.g_2(this, 5, delegate));
            DrawResult result = delegate.drawResult;
            if(result == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
            } else {
               drawn = true;
            }
        }
        DrawResult result = delegate.drawResult;
        Intrinsics.checkNotNull(result);
        result.block.invoke(composition);
    }

    /**
     * Clearing both fields makes the next c call rebuild the result instead of replaying the old
     * one.
     */
    public void resetDraw() {
        drawn = false;
        delegate.drawResult = null;

        // request a new draw pass so the draw result is rebuilt
        t0.f_2.s(this);
    }
}
