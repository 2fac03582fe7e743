package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import app.launcher.ResultContract;

import app.state.DeviceProfileHolder;

import app.settings.BaseWallpaperActivity;

import app.values.LazyValue;

import app.iconpack.IconCacheUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.c0_2;

import app.window.EdgeToEdgeHelper;

import app.binding.ProfileEditBinding;

import com.android.cropper.model.CropDataSaved;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.gson.internal.e_2;

import app.launcher.FragmentBackCallback;

import app.ui.binding.BindingLambda;

import app.checks.Checks;

import app.lazy.LazyFactory;

import app.insets.InsetsHelper;

import app.settings2.ChangeAppClickListener;
import app.settings2.SaveChangesTask;

import app.config.VariantHandler;

import app.result.ResultLauncher;

import app.bundle.BundleHelper;

import app.coroutines.CoroutineHelper;
import app.coroutines.DispatcherProvider;

/**
 * Edits the name or icon of one LauncherItem passed in the extras under "APP_DATA". SCREEN_TYPE
 * selects which.
 */
public final class ChangeAppScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_SCREEN_CODE = 0;
    public LauncherItem launcherItem;
    public String iconFilePath;
    public Dialog progressDialog2;
    public CropDataSaved cropData;
    public String screenType = "APP_LIBRARY";
    public final LazyValue bindingLazy = LazyFactory.create(new BindingLambda(5, this));
    public boolean hasNewIcon;
    public boolean hasNewName;
    public final ResultLauncher cropLauncher;
    public final ResultLauncher pickImageLauncher;
    public final FragmentBackCallback backPressedCallback = new FragmentBackCallback(this, 3);

    /**
     * Result launchers must be registered before the activity starts, so both are created in the
     * constructor.
     */
    public ChangeAppScreen() {
        this.cropLauncher = registerForActivityResult(new ResultContract(1), new e_2(21, this));
        this.pickImageLauncher = registerForActivityResult(new ResultContract(4), new c0_2(23, this));
    }

    public final ProfileEditBinding getBinding() {
        return (ProfileEditBinding) this.bindingLazy.getValue();
    }

    /**
     * In name mode the text must be non-empty; in any other mode iconFilePath must be non-empty.
     * In both modes hasNewName being true skips the check.
     */
    public final void validateAndSave() {
        if (Checks.areEqual(this.screenType, "CHANGE_APP_NAME")) {
            CharSequence text = getBinding().editAppName.getText();
            if ((text == null || text.length() == 0) && !this.hasNewName) {
                getBinding().editAppName.setError(getString(R.string.please_enter_app_name));
                // Toast duration 0 is LENGTH_SHORT.
                Toast.makeText(activityOrThrow(), getString(R.string.please_enter_app_name), 0).show();
            } else {
                saveChanges();
            }
        } else if ((this.iconFilePath == null || this.iconFilePath.length() == 0) && !this.hasNewName) {
            Toast.makeText(activityOrThrow(), getString(R.string.please_pick_an_icon), 0).show();
        } else {
            saveChanges();
        }
    }

    /**
     * Shows an ad if a mediator exists, then starts SaveChangesTask on the background dispatcher.
     * The progress dialog is dismissed right after the launch, without waiting for the task.
     */
    public final void saveChanges() {
        Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
        AdTabMediator adMediator = DeviceProfileHolder.get(activityOrThrow()).adMediator;
        if (adMediator != null) {
            adMediator.showAd(activityOrThrow());
        }
        CoroutineHelper.launch(CoroutineHelper.createScope(DispatcherProvider.background), null, 0, new SaveChangesTask(this, null), 3);
        Dialog dialog = this.progressDialog2;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object obj;
        LauncherItem launcherItem2;
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        setContentView(getBinding().root);
        activity = this;
        InsetsHelper.applyInsetsListener(findViewById(R.id.container), new VariantHandler(13));
        String stringExtra = getIntent().getStringExtra("SCREEN_TYPE");
        if (stringExtra == null) {
            stringExtra = "APP_LIBRARY";
        }
        this.screenType = stringExtra;
        Intent intent = getIntent();
        // A null intent or null extras leaves launcherItem null.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // API 33 and above read the item through the helper. Older versions use
            // getSerializable, and any value that is not a LauncherItem becomes null instead of
            // throwing on the cast.
            if (Build.VERSION.SDK_INT >= 33) {
                obj = BundleHelper.readAppData(extras);
            } else {
                Object serializable = extras.getSerializable("APP_DATA");
                if (!(serializable instanceof LauncherItem)) {
                    serializable = null;
                }
                obj = (LauncherItem) serializable;
            }
            launcherItem2 = (LauncherItem) obj;
        } else {
            launcherItem2 = null;
        }
        // launcherItem may be null from here on. Each later use checks for that.
        this.launcherItem = launcherItem2;
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        String string = getString(R.string.please_wait);
        Checks.checkNotNullValue("getString(...)", string);
        BaseWallpaperActivity.showProgressMessage(this, string);
        getBinding().txtTitle.setText(getString(Checks.areEqual(this.screenType, "CHANGE_APP_NAME") ? R.string.select_name : R.string.select_icon));
        // In name mode the restore button reads change_app_name; in every other mode it reads
        // change_app_icon.
        getBinding().restoreToDefault.setText(getString(Checks.areEqual(this.screenType, "CHANGE_APP_NAME") ? R.string.change_app_name : R.string.change_app_icon));
        LauncherItem launcherItem3 = this.launcherItem;
        if (launcherItem3 != null) {
            String icon_file_path = launcherItem3.getIcon_file_path();
            // The icon loads only when a path exists. String.valueOf shows a null title as the
            // text "null".
            if (icon_file_path != null) {
                IconCacheUtils.loadIntoImageView(getBinding().appIcon, icon_file_path, 0, 2);
            }
            getBinding().txtAppName.setText(String.valueOf(launcherItem3.getTitle()));
        }
        View view = getBinding().editAppName;
        Checks.checkNotNullValue("editAppName", view);
        // The name field is VISIBLE only in name mode and GONE otherwise.
        view.setVisibility(Checks.areEqual(this.screenType, "CHANGE_APP_NAME") ? 0 : 8);
        View view2 = getBinding().btnSave;
        Checks.checkNotNullValue("btnSave", view2);
        view2.setVisibility(0);
        Uri uri2 = IosLauncher.NOTIFICATION_BADGING_URI;
        AdTabMediator adMediator = DeviceProfileHolder.get(activityOrThrow()).adMediator;
        if (adMediator != null) {
            Activity activityOrThrow = activityOrThrow();
            TemplateView templateView = getBinding().nativeAdView;
            Checks.checkNotNullValue("nativeAdView", templateView);
            adMediator.applyNativeAd(activityOrThrow, templateView);
        }
        View view3 = getBinding().restoreToDefault;
        Checks.checkNotNullValue("restoreToDefault", view3);
        // In any mode other than name or icon, restore is always shown. Name mode compares
        // default_title with title, and icon mode compares the default icon path with the current
        // one. With no launcherItem both sides are null, so restore stays hidden in those two
        // modes.
        String str = this.screenType;
        // Restore option shows only when the current value differs from the default
        view3.setVisibility((!Checks.areEqual(str, "CHANGE_APP_NAME") ? !Checks.areEqual(str, "CHANGE_APP_ICON") || (!Checks.areEqual(this.launcherItem != null ? this.launcherItem.getDefault_icon_file_path() : null, this.launcherItem != null ? this.launcherItem.getIcon_file_path() : null)) : !Checks.areEqual(this.launcherItem != null ? this.launcherItem.getDefault_title() : null, this.launcherItem != null ? this.launcherItem.getTitle() : null)) ? 0 : 8);
        getBinding().btnBack.setOnClickListener(new ChangeAppClickListener(this, 0));
        getBinding().btnEdit.setOnClickListener(new ChangeAppClickListener(this, 1));
        getBinding().restoreToDefault.setOnClickListener(new ChangeAppClickListener(this, 2));
        getBinding().btnSave.setOnClickListener(new ChangeAppClickListener(this, 3));
    }
}
