/*
 * Adapts a Runnable to a Choreographer frame callback, running the task on each doFrame call and
 * ignoring the frame time.
 */
package app.overlay;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final Runnable task;

    public FrameCallbackRunner(Runnable task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
