/*
 * Handles taps on the intro screen's controls, with one listener class serving three buttons
 * chosen by the mode passed at construction. Every branch first asks ViewUtils.isClickAllowed()
 * and does nothing when it returns false. Mode 0 opens a link through
 * BaseWallpaperActivity.openUrl. Mode 1 moves from the main page to the notification step once the
 * checkbox is ticked. Any other mode finishes the intro, first requesting notification permission
 * when needed. The listener reads the activity's binding fields directly, so those bindings must
 * be set before a click arrives.
 */
package intro;

import app.settings.BaseWallpaperActivity;

import app.iconpack.ViewUtils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.IntroScreenActivity;
import androidx.core.content.ContextCompat;
import app.binding.StartupScreenNotificationBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.tasks.ViewRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.binding.StartupScreenMainBinding;

public final class IntroClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 are handled explicitly, and every other value,
     * negative ones included, falls to the notification step's finish button.
     */
    public final int mode;
    public final View view;
    /**
     * Host activity whose strings, bindings, permission launcher and step methods each branch
     * uses; it is also the Context for loading animations and checking permission.
     */
    public final IntroScreenActivity activity;

    public IntroClickListener(View view, IntroScreenActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (ViewUtils.isClickAllowed()) {
                    String string = this.activity.getString(R.string.title_for_section);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // activityOrThrow supplies the Activity handed to openUrl together with the
                    // two resource strings read above and below.
                    Activity hostActivity = this.activity.activityOrThrow();
                    String string2 = this.activity.getString(R.string.account_google_services);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    BaseWallpaperActivity.openUrl(this.activity, string, hostActivity, string2);
                }
                return;
            case 1:
                if (ViewUtils.isClickAllowed()) {
                    StartupScreenMainBinding startupScreenMainBinding = this.activity.startupScreenMainBinding;
                    // If the main binding was never assigned, the helper throws
                    // UninitializedPropertyAccessException, so the following throw is never
                    // reached.
                    if (startupScreenMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startupScreenMainBinding");
                        throw null;
                    }
                    MaterialCheckBox startupScreenCheckbox = (MaterialCheckBox) startupScreenMainBinding.checkBox;
                    // A ticked checkbox is required to advance; an unticked box is shaken instead
                    // and the page stays.
                    if (startupScreenCheckbox.isChecked()) {
                        StartupScreenMainBinding startupScreenMainBinding2 = this.activity.startupScreenMainBinding;
                        if (startupScreenMainBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startupScreenMainBinding");
                            throw null;
                        }
                        Animation animation = AnimationUtils.loadAnimation(this.activity.activityOrThrow(), R.anim.load_animation_fadeout);
                        ConstraintLayout constraintLayout = (ConstraintLayout) startupScreenMainBinding2.rootLayout;
                        constraintLayout.startAnimation(animation);
                        // The ViewRunnable is posted to run 500 ms after the fade starts, while
                        // showNotificationStep below runs immediately, so the step change does not
                        // wait for the animation.
                        constraintLayout.postDelayed(new ViewRunnable(25, constraintLayout), 500L);
                        this.activity.showNotificationStep();
                    } else {
                        Animation shakeAnimation = AnimationUtils.loadAnimation(this.activity.activityOrThrow(), R.anim.shake);
                        startupScreenCheckbox.startAnimation(shakeAnimation);
                        // Removes the shake animation from the checkbox 600 ms after it was
                        // started.
                        startupScreenCheckbox.postDelayed(startupScreenCheckbox::clearAnimation, 600L);
                    }
                }
                return;
            default:
                if (ViewUtils.isClickAllowed()) {
                    StartupScreenNotificationBinding startupScreenNotificationBinding = this.activity.startupScreenNotificationBinding;
                    if (startupScreenNotificationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startupScreenNotificationBinding");
                        throw null;
                    }
                    MaterialSwitch notificationSwitch = (MaterialSwitch) startupScreenNotificationBinding.notificationSwitch;
                    // With the switch off, the intro finishes without asking for any permission.
                    if (notificationSwitch.isChecked()) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // devices go straight to completeIntro below.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // 0 is PackageManager.PERMISSION_GRANTED; a permission already granted
                            // needs no prompt.
                            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                                this.activity.completeIntro();
                                return;
                            }
                            // When the system reports that a rationale should be shown, the intro
                            // finishes without prompting again.
                            if (this.activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                this.activity.completeIntro();
                                return;
                            } else {
                                // This is the one path where the click does not call
                                // completeIntro; the outcome goes to the activity's
                                // notificationPermissionLauncher.
                                this.activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                return;
                            }
                        }
                        this.activity.completeIntro();
                        return;
                    } else {
                        this.activity.completeIntro();
                        return;
                    }
                }
                return;
        }
    }
}
