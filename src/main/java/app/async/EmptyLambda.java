/*
 * Shared no-argument function object, built with arity 0, whose invoke returns null.
 */
package app.async;

public final class EmptyLambda extends i8.j implements h8.a_2 {
    public static final EmptyLambda INSTANCE = new EmptyLambda(0);

    public EmptyLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
