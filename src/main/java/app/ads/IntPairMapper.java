/*
 * Two-argument function that ignores its first argument and passes the f() and g() values of its
 * B_2 second argument, in that order, to V7.n_2.h0.
 */
package app.ads;

public final class IntPairMapper extends i8.j implements h8.e_2 {
    /**
     * Shared instance built with arity 2, matching the two-argument invoke.
     */
    public static final IntPairMapper INSTANCE = new IntPairMapper(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer numValueOf = Integer.valueOf(((B_2) obj2).f());
        Integer numValueOf2 = Integer.valueOf(((B_2) obj2).g());
        Integer[] elements = {numValueOf, numValueOf2};
        return V7.n_2.h0(elements);
    }

    public IntPairMapper(int i) {
        super(i);
    }
}
