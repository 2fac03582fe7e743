package app.crop;

import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 is a tap handler that raises two flags (the crop screen's "Done"). Built from
 * src/main/appcases: the first-commit file's mode 1 retargets a Compose Transition animation state
 * through its internal fields and stays out of the build.
 */
public final class DebouncedTapAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object owner;
    public final Object state;
    public final Object shownFlag;
    public final Object loadingFlag;
    public final int mode;

    /**
     * The activity argument is accepted but not stored.
     */
    public DebouncedTapAction(CropSettings saver, ComponentActivity activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        mode = 0;
        this.owner = saver;
        this.state = mutableState;
        this.shownFlag = mutableState2;
        this.loadingFlag = mutableState3;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                if (!(Boolean) ((MutableState) this.state).getValue()) {
                    ((CropSettings) this.owner).getClass();
                }
                // The last-accepted time is static, so the window is shared by every instance.
                // With acceptances at 1000 ms, a tap at 1200 is dropped and one at 1350 is
                // accepted.
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                // ignore taps that follow the previous accepted tap within 350 ms
                if (jElapsedRealtime - com.bumptech.glide.d_2.x_3 >= 350L) {
                    // The stored time is the moment of acceptance, which is the base for the next
                    // 350 ms window.
                    com.bumptech.glide.d_2.x_3 = SystemClock.elapsedRealtime();
                    Boolean zBool = Boolean.TRUE;
                    ((MutableState) this.shownFlag).setValue(zBool);
                    ((MutableState) this.loadingFlag).setValue(zBool);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DebouncedTapAction: no app body for mode " + mode);
        }
    }
}
