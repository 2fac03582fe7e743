/*
 * Pairs synchronous consume hooks with suspending versions; only preConsumeAsync has a default,
 * which returns a new p_2 built from p_2.b.
 */
package app.async;

import M0.p_2;

public interface SuspendableOps {

    long postConsume(int mode, long consumed, long available);

    default Object preConsumeAsync(long available, Y7.d_2 continuation) {
        return new p_2(p_2.b);
    }

    Object postConsumeAsync(long consumed, long available, Y7.d_2 continuation);

    long preConsume(long available, int mode);
}
