/*
 * Lists saved wallpapers in a pager and offers two ways to set one: pick a gallery image, which
 * opens in WallpaperScreen, or apply the saved home and lock pair shown on the current page
 * through a bottom sheet. onCreate binds the layout, wires insets, the title and subtitle clicks
 * and an optional native ad, then defers the rest of the setup to the first layout pass. The
 * wallpaper list and the slider adapter are filled in from outside through setters and listeners,
 * so getImageSliderAdapter throws and showApplyDialog returns early until they exist. onResume
 * refreshes the ids of the wallpapers currently set.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import androidx.activity.result.contract.ActivityResultContracts;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.settings.BaseWallpaperActivity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import android.content.Intent;

import androidx.activity.EdgeToEdge;

import app.binding.MainTabsBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.google.android.ads.nativetemplates.TemplateView;


import app.config.VariantHandler;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import app.setup.ViewSetupListener;
import app.setup.WallpaperActionHost;

import handlers.SettingClickListener;

import android.graphics.BitmapFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.items.ItemClickListener;
import app.settings2.WallpaperPreviewTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import crashlytics.persistence.IconViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



public final class WallpaperSettingActivity extends BaseWallpaperActivity {

    public static final int DEFAULT_POSITION = 0;

    public MainTabsBinding binding;
    public List wallpaperItems;
    public WallpaperActionHost adManager;
    public Bitmap homeWallpaper;
    public Bitmap lockWallpaper;
    public int selectedIndex = -1;
    /**
     * Both ids stay -1 until onResume reads them, so -1 means no id has been read yet.
     */
    public int homeWallpaperId = -1;
    public int lockWallpaperId = -1;
    public final ActivityResultLauncher pickerLauncher;

    public WallpaperSettingActivity() {
        // AndroidX requires registerForActivityResult before the activity is started, which is why
        // the picker is registered in the constructor.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onWallpaperPicked((Uri) uri)
        );
        pickerLauncher = launcher;
    }

    /** The stored wallpapers, as the wallpaperData observer (LauncherCallback 28) keeps them. */
    public final List<WallpaperItem> getWallpapers() {
        return wallpaperItems;
    }

    public final void setWallpapers(List<WallpaperItem> list) {
        wallpaperItems = list;
    }

    /** The wallpaper pager's adapter, made by ViewSetupListener 2; reading it earlier throws. */
    public final WallpaperActionHost getImageSliderAdapter() {
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageSliderAdapter");
        }
        return adManager;
    }

    /** A gallery image picked here opens in WallpaperScreen, which previews and applies it. */

    public final void onWallpaperPicked(Uri uri) {
        if (uri != null) {
            // The Uri travels as a string extra, so the receiving screen has to parse it back with
            // Uri.parse.
            startActivity(new Intent(this, WallpaperScreen.class).putExtra("WALLPAPER_URI", uri.toString()));
        }
    }

    /**
     * "Apply" (the status line, shown while wallpapers are saved): the pair on the shown page is
     * read from its files into homeWallpaper / lockWallpaper, previewed in the home / lock sheet
     * (WallpaperPreviewTask), and the sheet's "both" button sets it (ItemClickListener 8).
     */
    public final void showApplyDialog() {
        List<WallpaperItem> list = getWallpapers();
        int index = binding.wallpaperPager.getCurrentItem();
        // This guards against a list that is not loaded yet or a page past its end: with 3 items
        // and the pager on index 3, nothing opens.
        if (list == null || index >= list.size()) {
            return;
        }
        WallpaperItem item = list.get(index);
        // decodeFile returns null for a missing or undecodable file, so either bitmap field can be
        // null after these lines.
        homeWallpaper = BitmapFactory.decodeFile(item.homeFilePath);
        lockWallpaper = BitmapFactory.decodeFile(item.lockFilePath);
        IconViewBinding sheet = IconViewBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView((View) sheet.root);
        // The preview runs on the main dispatcher in the lifecycle scope, so destroying the
        // activity cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new WallpaperPreviewTask(this, sheet, null));
        // A saved pair is set as a pair: the home-only and lock-only buttons have no job here.
        ((View) sheet.btnHome).setVisibility(View.GONE);
        ((View) sheet.btnLock).setVisibility(View.GONE);
        ((View) sheet.btnBoth).setOnClickListener(new ItemClickListener(this, item, dialog, 8));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(2131558440);
        ViewGroup contentGroup = (ViewGroup) this.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        int viewCount = contentGroup.getChildCount();
        MainTabsBinding dataBinding;
        // With exactly one content child, that child is bound; with several, the first is bound;
        // with none, the binding is null and the check below throws.
        if(viewCount == 1) {
            View topView = contentGroup.getChildAt(viewCount - 1);
            dataBinding = MainTabsBinding.bind(topView);
        } else {
            View[] views = new View[viewCount];
            for(int i = 0; i < viewCount; i++) {
                views[i] = contentGroup.getChildAt(i);
            }
            dataBinding = viewCount == 0 ? null : MainTabsBinding.bind(views[0]);
        }
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
        binding = (MainTabsBinding) dataBinding;

        View contentInsetWrapper = findViewById(2131362235);

        VariantHandler onApplyWindowInsetsListener = new VariantHandler(17);
        // EdgeToEdge lets content draw behind the system bars, so inset handling is attached to
        // this view.
        ViewCompat.setOnApplyWindowInsetsListener(contentInsetWrapper, onApplyWindowInsetsListener);

        BaseWallpaperActivity.showProgressMessage(this, "");

        MainTabsBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subtitleText
                .setOnClickListener(new SettingClickListener(this, 0));

        MainTabsBinding binding2 = this.binding;
        if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.titleText
                .setOnClickListener(new SettingClickListener(this, 1));

        Uri launcherUri = IosLauncher.NOTIFICATION_BADGING_URI;

        // The native ad is shown only when the launcher has an ad mediator; otherwise the ad view
        // is left as inflated.
        IosLauncher deviceProfileHolder = IosLauncher.get(activityOrThrow());
        AdTabMediator adTabMediator = deviceProfileHolder.adTabMediator;
        if(adTabMediator != null) {
            Activity activity = activityOrThrow();
            MainTabsBinding binding3 = this.binding;
            if(binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TemplateView nativeAdView = binding3.adView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
            adTabMediator.applyNativeAd(activity, nativeAdView);
        }

        MainTabsBinding dataBinding2 = this.binding;
        if(dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = dataBinding2.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewTreeObserver treeObserver = root.getViewTreeObserver();
        // The remaining setup waits for a global layout, when the root has been measured; the
        // listener is handed the observer it is registered on.
        ViewSetupListener globalListener = new ViewSetupListener(root, treeObserver, this, 2);
        treeObserver.addOnGlobalLayoutListener(globalListener);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // className and wallpaperManager are fields inherited from BaseWallpaperActivity.
        className = "WallpaperSettingActivity";
        WallpaperManager instance = WallpaperManager.getInstance(this);
        wallpaperManager = instance;
        if(instance != null) {
            // Flags 1 and 2 are WallpaperManager.FLAG_SYSTEM and FLAG_LOCK; reading them on each
            // resume catches changes made in other screens, and without a manager the previous ids
            // stay.
            homeWallpaperId = instance.getWallpaperId(1);
            lockWallpaperId = instance.getWallpaperId(2);
        }
    }
}
