/*
 * Continuation frame for SetWallpaperTask.applyWallpapers. It keeps the task, a suspend label and
 * the last result, and resuming calls applyWallpapers again with this frame.
 */
package app.settings;

public final class CoroutineStateMachine extends a8.c_2 {
    public SetWallpaperTask wallpaperTask;
    public int suspendState;
    public Object pendingResult;
    public String pendingKey;
    public final SetWallpaperTask task;

    public CoroutineStateMachine(SetWallpaperTask setWallpaperTask, Y7.d_2 continuation) {
        super(continuation);
        this.task = setWallpaperTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Setting the sign bit marks the frame as resumed. The lower bits still hold the label.
        this.suspendState |= Integer.MIN_VALUE;
        return this.task.applyWallpapers(this);
    }
}
