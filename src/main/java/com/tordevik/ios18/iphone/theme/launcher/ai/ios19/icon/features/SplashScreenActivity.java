/*
 * Runs a first-launch intro whose steps all come from one root view, and saves progress under the
 * shared preferences key CURRENT_INTRO_SCREEN_NO so a restart resumes at the saved step. onCreate
 * sets up a fullscreen window and builds a holder for each step's views. It then branches on the
 * stored number: 0 shows the main step, 2 calls showNotificationStep, and any other value opens
 * LauncherActivity. showNotificationStep stores 2 and either shows the notification step or skips
 * straight to finishIntro. finishIntro stores 3, hides the earlier steps, requests a listener
 * rebind, runs the startup callback and finishes with RESULT_OK.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import providers.IndexedProvider;

import callbacks.StartupCallback;

import contracts.IndexedResultContract;

import systembars.SystemBarsController;

import lazyvalue.LazyValue;

import base.BaseActivity;

import services.AppServices;

import checks.NullChecks;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.G_2;

import lazyfactory.LazyFactory;

import windowsetup.WindowSetup;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.BlissLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.LauncherActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService;
import com.google.android.gms.internal.ads.xd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import screens.IndexedLayoutHolder;
import screens.RootLayoutHolder;

import clicks.IndexedClickListener;

import java.util.WeakHashMap;

import viewinsets.ModernBarsController;
import viewinsets.ViewRegistry;
import viewinsets.LegacyBarsController;

import views.StepViews;

import widgets.SwitchStepViews;

public final class SplashScreenActivity extends BaseActivity {
    /**
     * Matches the default that onCreate reads when no step is stored, and the value that selects
     * the main step.
     */
    public static final int FIRST_INTRO_SCREEN = 0;

    /**
     * Set only in showNotificationStep, from the secure setting that lists enabled listeners.
     * Settings.Secure.getString gives null when that setting is absent.
     */
    public String enabledNotificationListeners;
    public ComponentName notificationListenerComponent;
    /**
     * Step index held in memory: onCreate loads it from preferences and finishIntro sets it to 3.
     * showNotificationStep writes 2 to preferences but does not change this field.
     */
    public int currentIntroScreen;
    /**
     * These step holders are null until onCreate builds them. Every method that reads one checks
     * it first and throws through NullChecks.throwUninitialized if it is missing.
     */
    public StepViews startupScreenMainBinding;
    public RootLayoutHolder startupScreenPermissionsBinding;
    public IndexedLayoutHolder startupScreenDrawOverAppBinding;
    public SwitchStepViews startupScreenNotificationBinding;
    /**
     * Built by xd.e from the content root in onCreate; its z view is the loading layout that every
     * launch makes visible.
     */
    public xd loadingScreenBinding;
    /**
     * Read only through getBinding. onCreate reads root from it six times, and every step holder
     * and the loading binding are built from those reads.
     */
    public final LazyValue binding = LazyFactory.create(new IndexedProvider(26, this));

    /**
     * Registered in a field initializer, so it exists before onCreate runs.
     */
    public final results.ResultLauncher permissionLauncher = registerResultLauncher(new IndexedResultContract(3), new G_2(12, this));

    public final void finishIntro() {
        SharedPreferences prefs = getAppContext().getSharedPreferences("com.cloudx.ios18.prefs", 0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", prefs);
        // The 3 is written before any view work, so a restart after this point takes the branch in
        // onCreate that opens LauncherActivity directly.
        prefs.edit().putInt("CURRENT_INTRO_SCREEN_NO", 3).apply();
        this.currentIntroScreen = 3;
        StepViews mainBinding = this.startupScreenMainBinding;
        if (mainBinding == null) {
            NullChecks.throwUninitialized("startupScreenMainBinding");
            // throw null ends the branch whatever throwUninitialized does, so the layout read
            // below never sees a null holder.
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) mainBinding.layout;
        NullChecks.checkExpressionNotNull("layoutMainStartupScreenMain", constraintLayout);
        // 8 is View.GONE, so the finished step layouts take no space in the layout at all.
        constraintLayout.setVisibility(8);
        RootLayoutHolder permissionsBinding = this.startupScreenPermissionsBinding;
        if (permissionsBinding == null) {
            NullChecks.throwUninitialized("startupScreenPermissionsBinding");
            throw null;
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) permissionsBinding.layout;
        NullChecks.checkExpressionNotNull("layoutMainStartupScreenPermission", constraintLayout2);
        constraintLayout2.setVisibility(8);
        IndexedLayoutHolder drawOverBinding = this.startupScreenDrawOverAppBinding;
        if (drawOverBinding == null) {
            NullChecks.throwUninitialized("startupScreenDrawOverAppBinding");
            throw null;
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) drawOverBinding.layout;
        NullChecks.checkExpressionNotNull("layoutMainStartupScreenDrawOver", constraintLayout3);
        constraintLayout3.setVisibility(8);
        boolean serviceActive = NotificationService.active;
        // Asks the system to rebind NotificationService as a notification listener before the
        // intro closes.
        NotificationListenerService.requestRebind(new ComponentName(getAppContext(), NotificationService.class));
        // Only checks that the holder exists. A null here throws before the callback, setResult
        // and finish run.
        if (this.startupScreenNotificationBinding == null) {
            NullChecks.throwUninitialized("startupScreenNotificationBinding");
            throw null;
        }
        Uri baseUri = BlissLauncher.baseUri;
        StartupCallback startupCallback = AppServices.from(getAppContext()).startupCallback;
        // The callback is optional; when AppServices supplies none, the intro still finishes.
        if (startupCallback != null) {
            startupCallback.onStartup(getAppContext());
        }
        // -1 is Activity.RESULT_OK, so a caller that started this activity for a result receives
        // success.
        setResult(-1);
        finish();
    }

    /**
     * Casts the lazy value on every call; a value of another type would throw ClassCastException
     * here.
     */
    public final databinding.SplashBinding getBinding() {
        return (databinding.SplashBinding) this.binding.getValue();
    }

    public final void showNotificationStep() {
        SharedPreferences prefs = getAppContext().getSharedPreferences("com.cloudx.ios18.prefs", 0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", prefs);
        // Saved before the checks, so on the skip paths 2 is written and then at once replaced by
        // 3 in finishIntro.
        prefs.edit().putInt("CURRENT_INTRO_SCREEN_NO", 2).apply();
        // Below API 33 there is no runtime notification permission to ask for. A check result of 0
        // equals PackageManager.PERMISSION_GRANTED. In both cases the step is skipped; for
        // example, on API 32 this method stores 2 and finishIntro then stores 3.
        if (Build.VERSION.SDK_INT < 33) {
            finishIntro();
            return;
        } else if (permissions.PermissionStatus.check(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            finishIntro();
            return;
        } else {
            this.enabledNotificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            this.notificationListenerComponent = new ComponentName(this, NotificationService.class);
            SwitchStepViews notificationBinding = this.startupScreenNotificationBinding;
            if (notificationBinding == null) {
                NullChecks.throwUninitialized("startupScreenNotificationBinding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) notificationBinding.layout;
            NullChecks.checkNotNull(constraintLayout);
            // 0 is View.VISIBLE; the layout is made visible before the entry animation starts on
            // it.
            constraintLayout.setVisibility(0);
            Animation loadAnimation = AnimationUtils.loadAnimation(getAppContext(), 2130771997);
            constraintLayout.startAnimation(loadAnimation);
            SwitchStepViews notificationBinding2 = this.startupScreenNotificationBinding;
            if (notificationBinding2 == null) {
                NullChecks.throwUninitialized("startupScreenNotificationBinding");
                throw null;
            }
            MaterialButton materialButton = (MaterialButton) notificationBinding2.button;
            NullChecks.checkExpressionNotNull("btnFinish", materialButton);
            // IndexedClickListener picks its behaviour by index: 2 for this button, while 0 and 1
            // serve the main step's terms text and start button.
            materialButton.setOnClickListener(new IndexedClickListener(materialButton, this, 2));
        }
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is hidden only when the base activity provides one.
        if (getToolbar() != null) {
            bars.ToolbarController toolbar = getToolbar();
            if (toolbar != null) {
                toolbar.hide();
            }
        }
        WindowSetup.apply(this);
        View decorView = getWindow().getDecorView();
        try {
            // Runs the decor view task 200 ms later on the main thread. Any exception while
            // posting is swallowed, so window setup still continues.
            new Handler(Looper.getMainLooper()).postDelayed(new tasks.DecorViewRunnable(decorView), 200L);
        } catch (Exception unused) {
        }

        Window window = getWindow();
        NullChecks.checkExpressionNotNull("getWindow(...)", window);
        View decorView2 = window.getDecorView();
        G_2 decorHelper = new G_2(decorView2);
        SystemBarsController barsController;
        // Window.getInsetsController exists only from API 30, so older devices get the legacy
        // controller. Both controllers receive the same decor helper.
        if (Build.VERSION.SDK_INT >= 30) {
            ModernBarsController modernController = new ModernBarsController(window.getInsetsController(), decorHelper);
            barsController = modernController;
            modernController.window = window;
        } else {
            barsController = new LegacyBarsController(window, decorHelper);
        }
        barsController.applyBehavior();
        // API 33 and lower go through applyLegacyTypes, newer versions through applyTypes, both
        // with the same argument 7.
        if (Build.VERSION.SDK_INT <= 33) {
            barsController.applyLegacyTypes(7);
        } else {
            barsController.applyTypes(7);
        }
        // 6 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus SYSTEM_UI_FLAG_FULLSCREEN (4), hiding both
        // bars through the older flag API as well.
        getWindow().getDecorView().setSystemUiVisibility(6);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(getBinding().root);
        // findViewById must run after setContentView, since only then is the content view
        // attached.
        View contentView = findViewById(2131362222);
        insetlisteners.IndexedInsetsListener insetsListener = new insetlisteners.IndexedInsetsListener(3);
        WeakHashMap weakHashMap = ViewRegistry.views;
        viewinsets.InsetsHelper.setInsetsListener(contentView, insetsListener);
        // Publishes this instance through the base class's activeActivity field.
        activeActivity = this;
        SharedPreferences prefs = getAppContext().getSharedPreferences("com.cloudx.ios18.prefs", 0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", prefs);
        // A missing key reads as 0, so a fresh install starts at the main step.
        this.currentIntroScreen = prefs.getInt("CURRENT_INTRO_SCREEN_NO", 0);
        this.loadingScreenBinding = xd.e(getBinding().root);

        View mainRoot = getBinding().root;
        // requireChild throws at once if an id is absent. So the calls whose result is discarded
        // still check that the layout holds those views.
        MaterialButton getStartedButton = (MaterialButton) requireChild(mainRoot, 2131361966);
        ConstraintLayout mainLayout = (ConstraintLayout) requireChild(mainRoot, 2131362197);
        MaterialCheckBox mainCheckBox = (MaterialCheckBox) requireChild(mainRoot, 2131362228);
        MaterialTextView termsText = (MaterialTextView) requireChild(mainRoot, 2131362488);
        requireChild(mainRoot, 2131362489);
        requireChild(mainRoot, 2131362520);
        // The holder gets only the start button, layout, checkbox and terms text; onCreate later
        // reads its layout, text and button.
        this.startupScreenMainBinding = new StepViews(mainRoot, getStartedButton, mainLayout, mainCheckBox, termsText, 19);

        View permissionsRoot = getBinding().root;
        requireChild(permissionsRoot, 2131361959);
        requireChild(permissionsRoot, 2131362015);
        requireChild(permissionsRoot, 2131362016);
        requireChild(permissionsRoot, 2131362163);
        requireChild(permissionsRoot, 2131362166);
        ConstraintLayout permissionsLayout = (ConstraintLayout) requireChild(permissionsRoot, 2131362199);
        requireChild(permissionsRoot, 2131362361);
        requireChild(permissionsRoot, 2131362472);
        requireChild(permissionsRoot, 2131362473);
        requireChild(permissionsRoot, 2131362562);
        requireChild(permissionsRoot, 2131362569);
        requireChild(permissionsRoot, 2131362570);
        requireChild(permissionsRoot, 2131362578);
        requireChild(permissionsRoot, 2131362579);
        this.startupScreenPermissionsBinding = new RootLayoutHolder(permissionsRoot, permissionsLayout);

        View drawOverRoot = getBinding().root;
        requireChild(drawOverRoot, 2131361964);
        requireChild(drawOverRoot, 2131362017);
        requireChild(drawOverRoot, 2131362156);
        ConstraintLayout drawOverLayout = (ConstraintLayout) requireChild(drawOverRoot, 2131362196);
        requireChild(drawOverRoot, 2131362231);
        requireChild(drawOverRoot, 2131362421);
        requireChild(drawOverRoot, 2131362473);
        requireChild(drawOverRoot, 2131362489);
        requireChild(drawOverRoot, 2131362520);
        requireChild(drawOverRoot, 2131362544);
        requireChild(drawOverRoot, 2131362568);
        // Only the root and the step layout are kept; finishIntro uses this layout to hide the
        // step.
        this.startupScreenDrawOverAppBinding = new IndexedLayoutHolder(2, drawOverRoot, drawOverLayout, false);

        View notificationRoot = getBinding().root;
        MaterialButton finishButton = (MaterialButton) requireChild(notificationRoot, 2131361965);
        requireChild(notificationRoot, 2131362017);
        requireChild(notificationRoot, 2131362156);
        ConstraintLayout notificationLayout = (ConstraintLayout) requireChild(notificationRoot, 2131362198);
        requireChild(notificationRoot, 2131362421);
        MaterialSwitch notificationSwitch = (MaterialSwitch) requireChild(notificationRoot, 2131362471);
        requireChild(notificationRoot, 2131362489);
        requireChild(notificationRoot, 2131362519);
        requireChild(notificationRoot, 2131362544);
        // Keeps the finish button that showNotificationStep wires up and the layout it shows.
        this.startupScreenNotificationBinding = new SwitchStepViews(notificationRoot, finishButton, notificationLayout, notificationSwitch, 19);

        xd loadingBinding = this.loadingScreenBinding;
        if (loadingBinding == null) {
            NullChecks.throwUninitialized("loadingScreenBinding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) loadingBinding.z;
        NullChecks.checkExpressionNotNull("layoutLoadingScreen", constraintLayout);
        // The loading layout is shown on every launch, before the branch on the step index.
        constraintLayout.setVisibility(0);
        int introScreen = this.currentIntroScreen;
        if (introScreen == 0) {
            // Each holder read here is null-checked and throws through throwUninitialized; all of
            // them were assigned above.
            StepViews mainBinding = this.startupScreenMainBinding;
            if (mainBinding != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mainBinding.layout;
                NullChecks.checkExpressionNotNull("layoutMainStartupScreenMain", constraintLayout2);
                constraintLayout2.setVisibility(0);
                StepViews mainBinding2 = this.startupScreenMainBinding;
                if (mainBinding2 != null) {
                    final MaterialTextView materialTextView = (MaterialTextView) mainBinding2.text;
                    NullChecks.checkExpressionNotNull("termsOfService", materialTextView);
                    // The terms text and the start button get listeners with indexes 0 and 1.
                    materialTextView.setOnClickListener(new IndexedClickListener(materialTextView, this, 0));
                    StepViews mainBinding3 = this.startupScreenMainBinding;
                    if (mainBinding3 != null) {
                        final MaterialButton materialButton = (MaterialButton) mainBinding3.button;
                        NullChecks.checkExpressionNotNull("btnGetStarted", materialButton);
                        materialButton.setOnClickListener(new IndexedClickListener(materialButton, this, 1));
                    } else {
                        NullChecks.throwUninitialized("startupScreenMainBinding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("startupScreenMainBinding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("startupScreenMainBinding");
                throw null;
            }
        } else if (introScreen != 2) {
            startActivity(new Intent(this, LauncherActivity.class));
        } else {
            showNotificationStep();
        }
    }

    // Looks up a child view; a missing one fails with its resource name, as generated bindings do.
    private static View requireChild(View root, int id) {
        View child = bindings.ChildViews.find(root, id);
        if (child == null) {
            // getResourceName throws Resources.NotFoundException for an id the resources do not
            // know, instead of the message built below.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
