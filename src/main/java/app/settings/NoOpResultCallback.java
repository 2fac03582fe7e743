package app.settings;

import f.a_2;
import f.b_2;

import i8.i_2;

/**
 * Shared instance that receives an activity result and acts on none of it.
 */
public final class NoOpResultCallback implements b_2 {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void f(Object obj) {
        i_2.e("it", (a_2) obj);
    }
}
