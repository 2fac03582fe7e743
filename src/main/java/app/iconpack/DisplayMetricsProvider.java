/*
 * Singleton zero-argument callback that, on each invoke, returns the system Resources'
 * DisplayMetrics, which needs no Context.
 */
package app.iconpack;

import android.content.res.Resources;

import functions.Callback;

import runtime.LambdaBase;

public final class DisplayMetricsProvider extends LambdaBase implements Callback {
    public static final DisplayMetricsProvider INSTANCE = new DisplayMetricsProvider(0);

    @Override
    public final Object invoke() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public DisplayMetricsProvider(int arity) {
        super(arity);
    }
}
