/*
 * Edits one launcher app's name or icon, with the mode given by the SCREEN_TYPE extra and the app
 * given as the serializable APP_DATA extra. For icons, cropLauncher opens the system media picker.
 * onImagePicked sends the chosen image to the cropper through pickImageLauncher, and onCropResult
 * stores the cropped file and previews it. Save runs validateAndSave, which calls saveChanges only
 * when the mode's input is present. saveChanges may show an interstitial ad, then starts
 * SaveChangesTask on the IO dispatcher. The back callback and the warning dialog handle leaving
 * before saving.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.settings.BaseWallpaperActivity;

import kotlin.Lazy;

import app.iconpack.IconCacheUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.EdgeToEdge;

import app.binding.ProfileEditBinding;

import com.android.cropper.model.CropDataSaved;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.ads.nativetemplates.TemplateView;


import app.launcher.FragmentBackCallback;

import app.ui.binding.BindingLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import app.settings2.ChangeAppClickListener;
import app.settings2.SaveChangesTask;

import app.config.VariantHandler;

import androidx.activity.result.ActivityResultLauncher;





public final class ChangeAppScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_SCREEN_CODE = 0;
    /**
     * Null when the launch carried no APP_DATA, or a value of another type; the screen then shows
     * no current icon or name.
     */
    public LauncherItem launcherItem;
    /**
     * Path of the latest cropped image; in every mode but name mode, validateAndSave refuses to
     * save while it is null or empty, unless hasNewName is set.
     */
    public String iconFilePath;
    /**
     * Dismissed right after the save task starts, if one is set.
     */
    public Dialog progressDialog2;
    /**
     * Kept after each crop so the next crop reopens with the same crop settings.
     */
    public CropDataSaved cropData;
    public String screenType = "APP_LIBRARY";
    public final Lazy bindingLazy = LazyKt.lazy(new BindingLambda(5, this));
    /**
     * Set once a crop result is accepted.
     */
    public boolean hasNewIcon;
    /**
     * When true, validateAndSave saves even with an empty name field or no icon path.
     */
    public boolean hasNewName;
    /**
     * Registered with PickVisualMedia; its result, a content Uri or null, goes to onImagePicked.
     */
    public final ActivityResultLauncher cropLauncher;
    /**
     * Starts the crop activity from onImagePicked; its ActivityResult goes to onCropResult.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /** The "leave without saving?" dialog FragmentBackCallback 3 opens; ChangeAppClickListener 4 closes it. */
    public Dialog warningDialog;
    public final FragmentBackCallback backPressedCallback = new FragmentBackCallback(this, 3);

    /**
     * Both registrations happen in the constructor because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    public ChangeAppScreen() {
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onImagePicked((Uri) uri));
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCropResult((ActivityResult) result));
    }

    /**
     * The picked image goes to the crop screen (com.android.cropper.CropActivity, extra
     * KEY_CROP_SETTINGS), with the crop made earlier in this screen restored. No pick, no crop.
     */
    public final void onImagePicked(Uri uri) {
        // The picker returns null when the user backs out without choosing.
        if (uri == null) {
            return;
        }
        crop.CropSettings settings = new crop.CropSettings();
        // Both the source and the original image point at the picked Uri, so each crop starts from
        // the untouched image.
        settings.source = uri.toString();
        settings.originalImg = uri.toString();
        // Null on the first crop of this screen, so the cropper starts fresh.
        settings.setCropDataSaved(this.cropData);
        Intent intent = new Intent().setClassName(this, "com.android.cropper.CropActivity");
        intent.putExtra("KEY_CROP_SETTINGS", settings);
        this.pickImageLauncher.launch(intent);
    }

    /**
     * A finished crop (RESULT_OK with KEY_RETURN_CROP_DATA) becomes the new icon: its image file is
     * shown and kept as iconFilePath for validateAndSave.
     */
    public final void onCropResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is RESULT_OK; a cancelled crop, or one with no data, keeps the previous icon.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        CropDataSaved saved = (CropDataSaved) data.getSerializableExtra("KEY_RETURN_CROP_DATA");
        // A result without a cropped image path is ignored, so iconFilePath and hasNewIcon only
        // change together.
        if (saved == null || saved.getCropImg() == null) {
            return;
        }
        this.cropData = saved;
        this.iconFilePath = saved.getCropImg();
        this.hasNewIcon = true;
        IconCacheUtils.loadIntoImageView(getBinding().appIcon, this.iconFilePath, 0, 2);
    }

    public final ProfileEditBinding getBinding() {
        return (ProfileEditBinding) this.bindingLazy.getValue();
    }

    public final void validateAndSave() {
        // In name mode the typed text is checked. For example, an empty field with hasNewName
        // false marks the field with an error, shows a short toast and does not save.
        if (Intrinsics.areEqual(this.screenType, "CHANGE_APP_NAME")) {
            CharSequence text = getBinding().editAppName.getText();
            if ((text == null || text.length() == 0) && !this.hasNewName) {
                getBinding().editAppName.setError(getString(R.string.please_enter_app_name));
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

    public final void saveChanges() {
        Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
        AdTabMediator adMediator = IosLauncher.get(activityOrThrow()).getAdMediator();
        if (adMediator != null) {
            // The ad is requested before the save starts, so the two run side by side.
            adMediator.showAd(activityOrThrow());
        }
        // Runs in a fresh scope on the IO dispatcher that is not tied to this activity, so the
        // task keeps running if the screen is closed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveChangesTask(this, null));
        // The dialog is closed as soon as the task is launched, without waiting for it to finish.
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
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        activity = this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), new VariantHandler(13));
        String stringExtra = getIntent().getStringExtra("SCREEN_TYPE");
        if (stringExtra == null) {
            stringExtra = "APP_LIBRARY";
        }
        this.screenType = stringExtra;
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // From API 33 the typed getSerializable is used. Older versions use the untyped getter
            // with an instanceof check, so a value of another type becomes null instead of failing
            // the cast.
            if (Build.VERSION.SDK_INT >= 33) {
                obj = extras.getSerializable("APP_DATA", LauncherItem.class);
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
        this.launcherItem = launcherItem2;
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        String string = getString(R.string.please_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The wait message is shown before the views are filled in below.
        BaseWallpaperActivity.showProgressMessage(this, string);
        getBinding().txtTitle.setText(getString(Intrinsics.areEqual(this.screenType, "CHANGE_APP_NAME") ? R.string.select_name : R.string.select_icon));
        getBinding().restoreToDefault.setText(getString(Intrinsics.areEqual(this.screenType, "CHANGE_APP_NAME") ? R.string.change_app_name : R.string.change_app_icon));
        LauncherItem launcherItem3 = this.launcherItem;
        if (launcherItem3 != null) {
            String icon_file_path = launcherItem3.getIcon_file_path();
            // With no stored icon path the icon view keeps its layout default.
            if (icon_file_path != null) {
                IconCacheUtils.loadIntoImageView(getBinding().appIcon, icon_file_path, 0, 2);

            }
            // String.valueOf turns a null title into the text "null".
            getBinding().txtAppName.setText(String.valueOf(launcherItem3.getTitle()));
        }
        View view = getBinding().editAppName;
        Intrinsics.checkNotNullExpressionValue(view, "editAppName");
        // The name field takes space only in name mode.
        view.setVisibility(Intrinsics.areEqual(this.screenType, "CHANGE_APP_NAME") ? View.VISIBLE : View.GONE);
        View view2 = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(view2, "btnSave");
        view2.setVisibility(View.VISIBLE);
        Uri uri2 = IosLauncher.NOTIFICATION_BADGING_URI;
        AdTabMediator adMediator = IosLauncher.get(activityOrThrow()).getAdMediator();
        if (adMediator != null) {
            Activity activityOrThrow = activityOrThrow();
            TemplateView templateView = getBinding().nativeAdView;
            Intrinsics.checkNotNullExpressionValue(templateView, "nativeAdView");
            adMediator.applyNativeAd(activityOrThrow, templateView);
        }
        View view3 = getBinding().restoreToDefault;
        Intrinsics.checkNotNullExpressionValue(view3, "restoreToDefault");
        String str = this.screenType;
        // Restore option shows only when the current value differs from the default
        view3.setVisibility((!Intrinsics.areEqual(str, "CHANGE_APP_NAME") ? !Intrinsics.areEqual(str, "CHANGE_APP_ICON") || (!Intrinsics.areEqual(this.launcherItem != null ? this.launcherItem.getDefault_icon_file_path() : null, this.launcherItem != null ? this.launcherItem.getIcon_file_path() : null)) : !Intrinsics.areEqual(this.launcherItem != null ? this.launcherItem.getDefault_title() : null, this.launcherItem != null ? this.launcherItem.getTitle() : null)) ? View.VISIBLE : View.GONE);
        getBinding().btnBack.setOnClickListener(new ChangeAppClickListener(this, 0));
        getBinding().btnEdit.setOnClickListener(new ChangeAppClickListener(this, 1));
        getBinding().restoreToDefault.setOnClickListener(new ChangeAppClickListener(this, 2));
        getBinding().btnSave.setOnClickListener(new ChangeAppClickListener(this, 3));
    }
}
