/*
 * Implements m_2 only by keeping the B_2 it was built with.
 */
package app.ads;

import Y.m_2;

public final class BoundHolder implements m_2 {
    public final B_2 this$0;

    public BoundHolder(B_2 state) {
        this.this$0 = state;
    }
}
