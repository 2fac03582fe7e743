/*
 * Tells a tap from a drag on a BlissInput and times each press. The down time, up time and moving
 * flag live in shared Ref holders, so state carries across the events of one gesture. On a release
 * without movement, it resets the text, clears focus when widgetsOverlay is set, and tells the
 * page whether the press was long. It always returns false, so the view's own touch handling still
 * runs.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class TouchTimingListener implements View.OnTouchListener {
    public final LongRef downTime;
    public final BooleanRef isMoving;
    public final LongRef upTime;
    public final BlissInput input;
    public final LauncherHomePage page;

    public TouchTimingListener(LongRef downTime, BooleanRef isMoving, LongRef upTime, BlissInput input, LauncherHomePage page){
        this.downTime = downTime;
        this.isMoving = isMoving;
        this.upTime = upTime;
        this.input = input;
        this.page = page;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return onTouch$lambda$0(downTime, isMoving, upTime, input, page, view, motionEvent);
    }

    private static final boolean onTouch$lambda$0(LongRef longRef, BooleanRef booleanRef, LongRef longRef2, BlissInput blissInput, LauncherHomePage launcherHomePage, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(longRef, "$downTime");
        Intrinsics.checkNotNullParameter(booleanRef, "$isMoving");
        Intrinsics.checkNotNullParameter(longRef2, "$upTime");
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        // getAction is compared with the raw values 0, 1 and 2. Any other value changes nothing,
        // so the moving flag stays set until the next release.
        switch (motionEvent.getAction()) {
            case 0:
                longRef.element = System.currentTimeMillis();
                break;
            case 1:
                // Any move since the last release skips this block. The flag is cleared afterwards
                // either way, ready for the next gesture.
                if (!booleanRef.element) {
                    longRef2.element = System.currentTimeMillis();
                    blissInput.setText(launcherHomePage.getString(2131951766));
                    if (launcherHomePage.widgetsOverlay) {
                        blissInput.clearFocus();
                    }
                    // a press held longer than 150 ms counts as a long press
                    launcherHomePage.updateWidgetEditState(longRef2.element - longRef.element > 150);
                    longRef2.element = 0L;
                    longRef.element = 0L;
                }
                booleanRef.element = false;
                break;
            case 2:
                booleanRef.element = true;
                break;
        }
        return false;
    }
}
