/*
 * Provides a zero-argument action whose mode is fixed by the constructor used. Mode 0 is a tap
 * handler debounced through a static timestamp held in com.bumptech.glide.d_2, which is shared by
 * every instance. When accepted, the tap sets two states to true. Mode 1 retargets an
 * AnimationState to a new start value, target and spec, and marks it running. It returns early
 * when both values already match.
 */
package app.crop;

import android.os.SystemClock;

import activity.ActivityDispatcher;
import base.Unit;
import cropmodel.CropSaver;
import functions.Callback;
import lambdas.Intrinsics;
import lambdas.LambdaBase;
import runtime.MutableState;
import runtime.StateObject;
import transition.AnimationSpec;
import transition.AnimationState;
import transition.TargetAnimation;

public final class DebouncedTapAction extends LambdaBase implements Callback {
    /**
     * Generic slots cast per mode. In mode 0 they hold the saver and three MutableStates. In mode
     * 1 they hold the start Number, the AnimationState, the target Number and the AnimationSpec.
     */
    public final Object owner;
    public final StateObject state;
    public final Object shownFlag;
    public final Object loadingFlag;
    public final int mode;

    /**
     * Sets mode 0. The activity argument is not stored.
     */
    public DebouncedTapAction(CropSaver saver, ActivityDispatcher activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        mode = 0;
        this.owner = saver;
        this.state = mutableState;
        this.shownFlag = mutableState2;
        this.loadingFlag = mutableState3;
    }

    public DebouncedTapAction(Number number, AnimationState animationState, Number number1, AnimationSpec spec) {
        super(0);
        mode = 1;
        this.owner = number;
        this.state = animationState;
        this.shownFlag = number1;
        this.loadingFlag = spec;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                if (!(Boolean) ((MutableState) this.state).getValue()) {
                    ((CropSaver) this.owner).getClass();
                }
                // Uses elapsed realtime, so the interval does not change when the wall clock does.
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                // ignore taps that follow the previous accepted tap within 350 ms
                if (jElapsedRealtime - com.bumptech.glide.d_2.x_3 >= 350L) {
                    // The stored time is read from the clock again rather than reusing the value
                    // just compared. For example, with the last accepted tap at 1000 ms, a tap at
                    // 1200 is ignored and leaves the timestamp at 1000, while a tap at 1400 is
                    // accepted.
                    com.bumptech.glide.d_2.x_3 = SystemClock.elapsedRealtime();
                    Boolean zBool = Boolean.TRUE;
                    ((MutableState) this.shownFlag).setValue(zBool);
                    ((MutableState) this.loadingFlag).setValue(zBool);
                }
                return Unit.INSTANCE;
            default:
                AnimationState animationState = (AnimationState) this.state;
                Object o = animationState.initialValue;
                // Unchanged start and target values leave the running animation untouched.
                if (Intrinsics.areEqual(this.owner, o) && Intrinsics.areEqual(this.shownFlag, animationState.targetValue)) {
                    return Unit.INSTANCE;
                }
                Object obj = this.owner;
                animationState.initialValue = obj;
                Object target = this.shownFlag;
                animationState.targetValue = target;
                // The new animation is built from the spec in the fourth slot and the state's own
                // type converter, going from the new start value to the target.
                animationState.animation = new TargetAnimation((AnimationSpec) this.loadingFlag, animationState.typeConverter, obj, target, null);
                // Marks the owner as running and resets completion, so the animation is stepped
                // again from its new start.
                animationState.owner.runningState.setValue(Boolean.TRUE);
                animationState.finished = false;
                animationState.resetNeeded = true;
                return Unit.INSTANCE;
        }
    }
}
