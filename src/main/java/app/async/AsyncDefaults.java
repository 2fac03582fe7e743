/*
 * Holds one shared constant made from the null-returning EmptyLambda.
 */
package app.async;

import app.profile.DeviceProfileHolder;
import s0.h_2;

public abstract class AsyncDefaults {

    public static final h_2 DEFAULT_CALLBACK = DeviceProfileHolder.createLazy(EmptyLambda.INSTANCE);

}
