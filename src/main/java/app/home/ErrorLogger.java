package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callback shared as one instance; it only runs i8.i_2.e on its argument.
 */
public final class ErrorLogger implements f.b_2 {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullParameter((f.a_2) obj, "it");
    }
}
