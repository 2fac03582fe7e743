/*
 * Wraps a no-argument Kotlin callback in a Runnable, and its kind decides whether run() calls the
 * callback directly or passes it to KotlinUtilsKt.runCallback.
 */
package app.iconpack;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.KotlinUtilsKt;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public ActionRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 callback = this.callback;
        // Only kind 1 goes through runCallback; kind 0 and any other value invoke the callback
        // directly on whatever thread runs this.
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                KotlinUtilsKt.runCallback(callback);
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
