package app.home;

/**
 * Stateless callback shared as one instance; it only runs i8.i_2.e on its argument.
 */
public final class ErrorLogger implements f.b_2 {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void f(Object obj) {
        i8.i_2.e("it", (f.a_2) obj);
    }
}
