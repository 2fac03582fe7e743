package app.tasks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.IntroScreenActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.SplashScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;

import app.settings.BaseWallpaperActivity;

import touch.LongPressHelper;

/**
 * A delayed hand-off step, posted by the screens that need one; kind selects the step and target
 * is the object it works on.
 * <ul>
 * <li>0: the pending long press of a {@link LongPressHelper} (widget views): performs the long
 * click if the view is still attached, focused and no long press was performed yet.</li>
 * <li>17: {@link SplashScreen} hand-off: to {@link IntroScreenActivity} while the intro has a step
 * to show (stored step 0, the main step, or 2, the notification step), else to the home screen
 * {@link LauncherHomePage} (the intro is started on top of the home screen, which it returns to);
 * the splash screen then finishes.</li>
 * <li>21: {@link AppLibraryScreen}: shows the wait message while the selected app is moved into
 * the chosen folder.</li>
 * <li>23: {@link ChangeLayoutScreen}: fills the preview grid once the grid has been measured.</li>
 * </ul>
 */
public final class PendingLongPress implements Runnable {
    private static final String TAG = "PendingLongPress";

    public final int kind;
    public final Object target;

    public PendingLongPress(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                LongPressHelper helper = (LongPressHelper) target;
                View view = helper.view;
                if (view.getParent() != null && view.hasWindowFocus() && !helper.hasPerformedLongPress) {
                    if (view.performLongClick()) {
                        view.setPressed(false);
                        helper.hasPerformedLongPress = true;
                    }
                }
                return;
            }
            case 17: {
                SplashScreen splash = (SplashScreen) target;
                if (splash.isFinishing() || splash.isDestroyed()) {
                    return;
                }
                // The same step logic as IntroScreenActivity: 0 and 2 are intro steps, anything
                // else (3 = intro finished) belongs to the home screen.
                int step = Preferences.INSTANCE.getCurrentIntroScreen(splash);
                Intent home = new Intent(splash, LauncherHomePage.class);
                if (step == 0 || step == 2) {
                    // The intro finishes itself when done, so the home screen goes underneath it.
                    splash.startActivities(new Intent[]{home, new Intent(splash, IntroScreenActivity.class)});
                } else {
                    splash.startActivity(home);
                }
                splash.finish();
                return;
            }
            case 21: {
                // Posted right before AppLibraryLoader moves the selected app into the chosen
                // folder; the loader takes the wait message down when it is done.
                AppLibraryScreen screen = (AppLibraryScreen) target;
                if (screen.isFinishing() || screen.isDestroyed()) {
                    return;
                }
                BaseWallpaperActivity.showProgressMessage(screen, screen.getString(R.string.please_wait));
                return;
            }
            case 23: {
                ChangeLayoutScreen screen = (ChangeLayoutScreen) target;
                if (screen.isFinishing() || screen.isDestroyed()) {
                    return;
                }
                // Posted from onCreate so the grid has its size: refreshGrid divides it into cells.
                screen.refreshGrid();
                return;
            }
            default:
                Log.w(TAG, "No step for kind " + kind);
        }
    }
}
