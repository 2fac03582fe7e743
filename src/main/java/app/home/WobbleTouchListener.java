/*
 * Handles touches on the page indicator area. A drag shows the indicator slider and forwards moves
 * to it, while a short tap counts as a click on the indicator button. The workspace is set
 * wobbling on every event and cleared on release. Down and up times live in shared LongRef
 * holders. The two modes differ only in that mode 0 also treats action 3 as a release, while mode
 * 1 does nothing for it.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class WobbleTouchListener implements View.OnTouchListener {
    public final int mode;

    public final LauncherHomePage page;
    public final LongRef downTime;
    public final LongRef upTime;

    public WobbleTouchListener(LauncherHomePage page,LongRef downTime,LongRef upTime,int mode){
        this.mode = mode;
        this.page = page;
        this.downTime = downTime;
        this.upTime = upTime;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return onTouch$lambda$0(page, downTime, upTime, view, motionEvent);
            default:
                return onTouch$lambda$1(page, downTime, upTime, view, motionEvent);
        }
    }

    private static final boolean onTouch$lambda$0(LauncherHomePage launcherHomePage, LongRef longRef, LongRef longRef2, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        Intrinsics.checkNotNullParameter(longRef, "$downTime");
        Intrinsics.checkNotNullParameter(longRef2, "$upTime");
        // Set before the switch, so a move or any unhandled action also turns wobbling on; only
        // the release branch turns it off.
        launcherHomePage.getMainBinding().workspace.setWobbling(true);
        switch (motionEvent.getAction()) {
            case 0:
                longRef.element = System.currentTimeMillis();
                break;
            case 1:
            case 3:
                longRef2.element = System.currentTimeMillis();
                // a short tap is forwarded as a click
                if (longRef2.element - longRef.element < 150) {
                    // Down at 2000 ms and up at 2100 ms give 100, which is under 150, so the click
                    // fires. A release with no recorded down measures from 0 and never clicks.
                    launcherHomePage.getMainBinding().indicatorButton.performClick();
                }
                longRef2.element = 0L;
                longRef.element = 0L;
                launcherHomePage.getMainBinding().workspace.setWobbling(false);
                break;
            case 2:
                // Each move hides the indicator button, shows the slider and hands the event to
                // it. Nothing in this handler makes the button visible again.
                launcherHomePage.getMainBinding().indicatorButton.setVisibility(View.INVISIBLE);
                launcherHomePage.getMainBinding().indicatorSlider.setVisibility(View.VISIBLE);
                launcherHomePage.getMainBinding().indicatorSlider.onTouchEvent(motionEvent);
                break;
        }
        motionEvent.getAction();
        // Returning true consumes every event, so the view's own touch handling does not run.
        return true;
    }

    private static final boolean onTouch$lambda$1(LauncherHomePage launcherHomePage, LongRef longRef, LongRef longRef2, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        Intrinsics.checkNotNullParameter(longRef, "$downTime");
        Intrinsics.checkNotNullParameter(longRef2, "$upTime");
        launcherHomePage.getMainBinding().workspace.setWobbling(true);
        switch (motionEvent.getAction()) {
            case 0:
                longRef.element = System.currentTimeMillis();
                break;
            case 1:
                longRef2.element = System.currentTimeMillis();
                // Same timing rule as mode 0, but only action 1 reaches it.
                if (longRef2.element - longRef.element < 150) {
                    launcherHomePage.getMainBinding().indicatorButton.performClick();
                }
                longRef2.element = 0L;
                longRef.element = 0L;
                launcherHomePage.getMainBinding().workspace.setWobbling(false);
                break;
            case 2:
                launcherHomePage.getMainBinding().indicatorButton.setVisibility(View.INVISIBLE);
                launcherHomePage.getMainBinding().indicatorSlider.setVisibility(View.VISIBLE);
                launcherHomePage.getMainBinding().indicatorSlider.onTouchEvent(motionEvent);
                break;
        }
        motionEvent.getAction();
        return true;
    }
}
