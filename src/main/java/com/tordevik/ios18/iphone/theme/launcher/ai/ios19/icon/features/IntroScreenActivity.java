/*
 * Runs the first-launch intro as panels inside one inflated root layout, saving the current step
 * in Preferences so that a relaunch resumes where the user left off. onCreate binds and checks
 * every panel's views against the shared root, shows the loading layout, then branches on the
 * stored step. Step 0 shows the main panel, step 2 goes to showNotificationStep, and any other
 * value opens LauncherHomePage. showNotificationStep either ends the intro at once or shows the
 * notification panel. completeIntro stores step 3, hides the panels, asks for a listener rebind,
 * may show an ad and finishes with RESULT_OK.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import androidx.viewbinding.ViewBindings;

import app.ads.AdTabMediator;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.BaseWallpaperActivity;

import app.binding.RootLayoutBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import app.binding.StartupScreenNotificationBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import app.binding.StartupScreenPanelBinding;
import app.binding.LoadingScreenBinding;

import kotlin.LazyKt;

import intro.IntroClickListener;

import app.binding.StartupScreenMainBinding;

import kotlin.Lazy;

/**
 * setupFullScreen, activityOrThrow and the activity and notificationComponent fields used below
 * are not declared here, so they come from BaseWallpaperActivity or its ancestors. The binding
 * fields are null until onCreate fills them, so completeIntro and showNotificationStep may only
 * run after onCreate has completed without throwing.
 */
public final class IntroScreenActivity extends BaseWallpaperActivity {
    /**
     * Matches the stored step value that onCreate treats as the first screen, the one where the
     * main panel with the terms text and get-started button is shown.
     */
    public static final int DEFAULT_INTRO_STEP = 0;
    /**
     * Bound in onCreate to the shared root view; its loading layout is made visible for every
     * step, before onCreate branches on the stored step.
     */
    public LoadingScreenBinding loadingScreenBinding;
    /**
     * Main panel binding holding the layout, terms text and get-started button. onCreate builds it
     * only after all six of its required views are found, and completeIntro hides its layout.
     */
    public StartupScreenMainBinding startupScreenMainBinding;
    /**
     * Panel binding built from the root once every required view of that chain is present. Only
     * its layout is read in this class, and completeIntro hides it.
     */
    public StartupScreenPanelBinding startupScreenPermissionsBinding;
    /**
     * Second panel binding, built the same way from its own lookup chain. Its layout is the third
     * panel that completeIntro hides before finishing.
     */
    public StartupScreenPanelBinding startupScreenDrawOverAppBinding;
    /**
     * Notification panel binding. showNotificationStep makes its layout visible, animates it in
     * and attaches the listener to its finish button.
     */
    public StartupScreenNotificationBinding startupScreenNotificationBinding;
    /**
     * In-memory copy of the step read from Preferences in onCreate. completeIntro writes 3 both
     * here and to Preferences, so the field and the stored value agree.
     */
    public int introScreen;
    /**
     * Inflates the root layout on the first getValue call and returns the same instance on every
     * later call. Because of this, all panel bindings in onCreate search one view tree and the
     * view handed to setContentView is that tree.
     */
    public final Lazy rootBinding = LazyKt.lazy(() -> RootLayoutBinding.inflate(getLayoutInflater()));
    /**
     * Launcher for a single runtime permission string. Any request made through it reports back to
     * the callback set in the constructor.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    /**
     * The launcher is registered while the activity is being constructed because
     * registerForActivityResult must be called before the activity reaches the started state.
     * Registering later in the lifecycle throws.
     */
    public IntroScreenActivity() {
        // Whatever the answer to the notification permission, the intro ends.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> completeIntro());
        this.notificationPermissionLauncher = launcher;
    }

    /**
     * Last step of the intro. It runs from the permission callback and from showNotificationStep
     * whenever no prompt is needed.
     */
    public final void completeIntro() {
        // 3 is neither 0 nor 2, so every later onCreate skips the panels and starts
        // LauncherHomePage. The step is written before the view and system calls that follow, so
        // it is saved even if one of them throws.
        Preferences.INSTANCE.setCurrentIntroScreen(this, 3);
        this.introScreen = 3;
        StartupScreenMainBinding startupScreenMainBinding = this.startupScreenMainBinding;
        ConstraintLayout constraintLayout = (ConstraintLayout) startupScreenMainBinding.layoutMainStartupScreenMain;
        // GONE also frees the layout space. The three panels are hidden one after another before
        // the activity finishes.
        constraintLayout.setVisibility(View.GONE);
        StartupScreenPanelBinding categoryDatabase = this.startupScreenPermissionsBinding;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) categoryDatabase.layout;
        constraintLayout2.setVisibility(View.GONE);
        StartupScreenPanelBinding categoryListener = this.startupScreenDrawOverAppBinding;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) categoryListener.layout;
        constraintLayout3.setVisibility(View.GONE);
        boolean isConnected = NotificationService.connected;
        // Asks the system to rebind the NotificationService listener component. The component is
        // built on the context from activityOrThrow, so onCreate must already have assigned
        // activity.
        NotificationListenerService.requestRebind(new ComponentName(activityOrThrow(), (Class<?>) NotificationService.class));
        Uri notificationBadgingUri = IosLauncher.NOTIFICATION_BADGING_URI;
        // Looks up the IosLauncher tied to this activity to reach its ad mediator.
        IosLauncher deviceProfileHolder = IosLauncher.get(activityOrThrow());
        AdTabMediator adTabMediator = deviceProfileHolder.adTabMediator;
        // With no mediator no ad is shown, but the intro still finishes.
        if (adTabMediator != null) {
            adTabMediator.showAd(activityOrThrow());
        }
        // -1 is RESULT_OK, so a caller that started this activity for a result sees success.
        // finish then closes the activity once showAd has returned.
        setResult(-1);
        finish();
    }

    /**
     * The first call inflates the root layout; later calls return the cached binding from
     * rootBinding.
     */
    public final RootLayoutBinding getRootBinding() {
        return (RootLayoutBinding) this.rootBinding.getValue();
    }

    /**
     * Saves step 2 before any check, so that if the activity is recreated while the notification
     * panel is up, onCreate routes straight back here. Example: SDK 32 goes straight to
     * completeIntro. SDK 34 with the permission already granted also completes at once. SDK 34
     * without the permission shows the panel and waits for its finish button.
     */
    public final void showNotificationStep() {
        Preferences.INSTANCE.setCurrentIntroScreen(this, 2);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions have
        // nothing to request and fall through to completeIntro below.
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED. An existing grant ends the intro without
            // showing the panel.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                completeIntro();
                return;
            }
            Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            // Stores the NotificationService component in the inherited notificationComponent
            // field.
            notificationComponent = new ComponentName(this, (Class<?>) NotificationService.class);
            StartupScreenNotificationBinding notificationBinding = this.startupScreenNotificationBinding;
            ConstraintLayout constraintLayout = (ConstraintLayout) notificationBinding.layoutNotification;
            // The panel is made visible before the enter animation starts, so the animation plays
            // on a shown view.
            constraintLayout.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(activityOrThrow(), R.anim.intro_panel_enter);
            constraintLayout.startAnimation(loadAnimation);
            StartupScreenNotificationBinding notificationBinding2 = this.startupScreenNotificationBinding;
            final MaterialButton materialButton = (MaterialButton) notificationBinding2.btnFinish;
            // Click handling for the finish button lives in IntroClickListener, chosen by code 2.
            // Codes 0 and 1 are used for the main panel's views in onCreate.
            materialButton.setOnClickListener(new IntroClickListener(materialButton, this, 2));
            return;
        }
        completeIntro();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters here. setContentView must use the root binding before any lookup, because
        // every panel binding below searches that root view tree. activity is assigned before any
        // step that reaches activityOrThrow.
        super.onCreate(bundle);
        setupFullScreen();
        setContentView(getRootBinding().root);
        // Sets the inherited activity field. completeIntro and showNotificationStep call
        // activityOrThrow, so this must run before the step dispatch at the end of this method.
        activity = this;
        // Reads the saved step once. The dispatch after all bindings are built uses only this
        // copy.
        this.introScreen = Preferences.INSTANCE.getCurrentIntroScreen(this);
        this.loadingScreenBinding = LoadingScreenBinding.bind(getRootBinding().root);
        View view = getRootBinding().root;
        // i always holds the ID being checked. When a lookup returns null, control drops out of
        // every enclosing if to the throw at the end, whose message names that resource. Example:
        // the button is found but the second lookup returns null, so i already holds the second ID
        // and the exception names that view.
        int i = 2131361973;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361973);
        if (materialButton != null) {
            i = 2131362209;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362209);
            if (constraintLayout != null) {
                i = 2131362241;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131362241);
                if (materialCheckBox != null) {
                    i = 2131362512;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362512);
                    if (materialTextView != null) {
                        i = 2131362513;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362513);
                        if (materialTextView2 != null) {
                            i = 2131362544;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362544);
                            if (materialTextView3 != null) {
                                // Only the button, layout, checkbox and first text view go into
                                // the binding. The other two text views found above must exist but
                                // are not kept.
                                this.startupScreenMainBinding = new StartupScreenMainBinding(view, materialButton, constraintLayout, materialCheckBox, materialTextView, 8);
                                // Reuses view and i for the next panel's chain. A failure anywhere
                                // in it falls through to the same final throw, with i naming the
                                // missing ID.
                                view = getRootBinding().root;
                                i = 2131361966;
                                // Check-only lookups discard their result. They only assert that
                                // the view is present, so a changed layout fails here instead of
                                // later.
                                if (((MaterialButton) ViewBindings.findChildViewById(view, 2131361966)) != null) {
                                    i = 2131362022;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362022)) != null) {
                                        i = 2131362023;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362023)) != null) {
                                            i = 2131362171;
                                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362171)) != null) {
                                                i = 2131362174;
                                                if (((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362174)) != null) {
                                                    i = 2131362211;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362211);
                                                    if (constraintLayout2 != null) {
                                                        i = 2131362376;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362376)) != null) {
                                                            i = 2131362496;
                                                            if (((MaterialSwitch) ViewBindings.findChildViewById(view, 2131362496)) != null) {
                                                                i = 2131362497;
                                                                if (((MaterialSwitch) ViewBindings.findChildViewById(view, 2131362497)) != null) {
                                                                    i = 2131362586;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362586)) != null) {
                                                                        i = 2131362593;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362593)) != null) {
                                                                            i = 2131362594;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362594)) != null) {
                                                                                i = 2131362604;
                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362604)) != null) {
                                                                                    i = 2131362605;
                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362605)) != null) {
                                                                                        // Only the panel's own layout is passed into this
                                                                                        // binding. The other views in the chain were checked
                                                                                        // for presence only.
                                                                                        this.startupScreenPermissionsBinding = new StartupScreenPanelBinding(view, 13, (ConstraintLayout) constraintLayout2);
                                                                                        // Third chain. Several IDs repeat from the previous
                                                                                        // chain because both search the same root, so a
                                                                                        // shared view only has to exist once.
                                                                                        view = getRootBinding().root;
                                                                                        i = 2131361971;
                                                                                        if (((MaterialButton) ViewBindings.findChildViewById(view, 2131361971)) != null) {
                                                                                            i = 2131362024;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362024)) != null) {
                                                                                                i = 2131362163;
                                                                                                if (((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362163)) != null) {
                                                                                                    i = 2131362208;
                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362208);
                                                                                                    if (constraintLayout3 != null) {
                                                                                                        i = 2131362244;
                                                                                                        if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131362244)) != null) {
                                                                                                            i = 2131362438;
                                                                                                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362438)) != null) {
                                                                                                                i = 2131362497;
                                                                                                                if (((MaterialSwitch) ViewBindings.findChildViewById(view, 2131362497)) != null) {
                                                                                                                    i = 2131362513;
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362513)) != null) {
                                                                                                                        i = 2131362544;
                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362544)) != null) {
                                                                                                                            i = 2131362568;
                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362568)) != null) {
                                                                                                                                i = 2131362592;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362592)) != null) {
                                                                                                                                    // Built only after all eleven lookups in this chain
                                                                                                                                    // succeed; again only its layout is kept.
                                                                                                                                    this.startupScreenDrawOverAppBinding = new StartupScreenPanelBinding(view, 11, (ConstraintLayout) constraintLayout3);
                                                                                                                                    // The notification panel chain uses its own view2
                                                                                                                                    // and i2, so a failure here reaches the inner throw
                                                                                                                                    // rather than the final one.
                                                                                                                                    View view2 = getRootBinding().root;
                                                                                                                                    int i2 = 2131361972;
                                                                                                                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view2, 2131361972);
                                                                                                                                    if (materialButton2 != null) {
                                                                                                                                        i2 = 2131362024;
                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view2, 2131362024)) != null) {
                                                                                                                                            i2 = 2131362163;
                                                                                                                                            if (((ShapeableImageView) ViewBindings.findChildViewById(view2, 2131362163)) != null) {
                                                                                                                                                i2 = 2131362210;
                                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view2, 2131362210);
                                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                                    i2 = 2131362438;
                                                                                                                                                    if (((ShapeableImageView) ViewBindings.findChildViewById(view2, 2131362438)) != null) {
                                                                                                                                                        i2 = 2131362495;
                                                                                                                                                        MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view2, 2131362495);
                                                                                                                                                        if (materialSwitch != null) {
                                                                                                                                                            i2 = 2131362513;
                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view2, 2131362513)) != null) {
                                                                                                                                                                i2 = 2131362543;
                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view2, 2131362543)) != null) {
                                                                                                                                                                    i2 = 2131362568;
                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view2, 2131362568)) != null) {
                                                                                                                                                                        // Keeps the finish button, panel layout and switch.
                                                                                                                                                                        // The text views checked above are only required to
                                                                                                                                                                        // exist.
                                                                                                                                                                        this.startupScreenNotificationBinding = new StartupScreenNotificationBinding(view2, materialButton2, constraintLayout4, materialSwitch, 8);
                                                                                                                                                                        LoadingScreenBinding loadingScreenBinding = this.loadingScreenBinding;
                                                                                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) loadingScreenBinding.layoutLoadingScreen;
                                                                                                                                                                        // Shown for every step before the branch below, so
                                                                                                                                                                        // it is visible whether a panel opens, the
                                                                                                                                                                        // notification step runs or LauncherHomePage starts.
                                                                                                                                                                        constraintLayout5.setVisibility(View.VISIBLE);
                                                                                                                                                                        // Chooses what to show from the saved step. 0 shows
                                                                                                                                                                        // the main panel, 2 goes to showNotificationStep,
                                                                                                                                                                        // and any other value, such as 1 or 3, starts
                                                                                                                                                                        // LauncherHomePage.
                                                                                                                                                                        int i3 = this.introScreen;
                                                                                                                                                                        if (i3 != 0) {
                                                                                                                                                                            if (i3 != 2) {
                                                                                                                                                                                // This branch starts LauncherHomePage without
                                                                                                                                                                                // calling finish or setResult, so this activity
                                                                                                                                                                                // stays on the back stack.
                                                                                                                                                                                startActivity(new Intent(this, (Class<?>) LauncherHomePage.class));
                                                                                                                                                                                return;
                                                                                                                                                                            } else {
                                                                                                                                                                                // Resuming at step 2 repeats the full check: the
                                                                                                                                                                                // intro completes if notifications are allowed or
                                                                                                                                                                                // the API level is below 33, and otherwise the
                                                                                                                                                                                // notification panel is shown again.
                                                                                                                                                                                showNotificationStep();
                                                                                                                                                                                return;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // First-run branch: makes the main panel visible
                                                                                                                                                                            // over the loading layout and wires its two
                                                                                                                                                                            // interactive views.
                                                                                                                                                                            StartupScreenMainBinding startupScreenMainBinding = this.startupScreenMainBinding;
                                                                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) startupScreenMainBinding.layoutMainStartupScreenMain;
                                                                                                                                                                            constraintLayout6.setVisibility(View.VISIBLE);
                                                                                                                                                                            StartupScreenMainBinding startupScreenMainBinding2 = this.startupScreenMainBinding;
                                                                                                                                                                            final MaterialTextView materialTextView4 = (MaterialTextView) startupScreenMainBinding2.termsOfService;
                                                                                                                                                                            // The terms text and the get-started button each get
                                                                                                                                                                            // an IntroClickListener, with codes 0 and 1, which
                                                                                                                                                                            // carries the behaviour of those views.
                                                                                                                                                                            materialTextView4.setOnClickListener(new IntroClickListener(materialTextView4, this, 0));
                                                                                                                                                                            StartupScreenMainBinding startupScreenMainBinding3 = this.startupScreenMainBinding;
                                                                                                                                                                            final MaterialButton materialButton3 = (MaterialButton) startupScreenMainBinding3.btnGetStarted;
                                                                                                                                                                            materialButton3.setOnClickListener(new IntroClickListener(materialButton3, this, 1));
                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Reached when any lookup in the notification chain
                                                                                                                                    // fails. getResourceName turns the ID saved in i2
                                                                                                                                    // into its resource name for the message.
                                                                                                                                    String resourceName = view2.getResources().getResourceName(i2);
                                                                                                                                    // Thrown from onCreate, so the activity never
                                                                                                                                    // reaches the step dispatch and no panel is shown.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failure in any of the first three chains, with i holding the ID that was
        // not found.
        String resourceName2 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
