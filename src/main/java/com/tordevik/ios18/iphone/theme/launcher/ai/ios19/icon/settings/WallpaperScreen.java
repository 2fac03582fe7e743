/*
 * Previews a wallpaper given as a URI string and offers share, back and apply actions. The URI
 * comes from the launching intent's WALLPAPER_URI extra or from a gallery pick. Either way,
 * setupPreview clears wallpaperBitmap and renders the URI in a Compose view whose content lambda
 * receives this activity. showOptionsDialog opens a bottom sheet with home, lock and both buttons
 * and launches WallpaperPreviewCoroutine to fill its thumbnails. onCreate shows a progress message
 * that onDestroy hides, and each regain of window focus reapplies immersive fullscreen.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.settings.BaseWallpaperActivity;



import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.binding.ComposeButtonsBinding;

import crashlytics.persistence.IconViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;

import app.lambdas.MultiCaseLambda;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;



import app.settings2.WallpaperPreviewCoroutine;
import app.settings2.WallpaperClickListener;
import app.settings2.WallpaperProDialogClickListener;

import app.ui.binding.BindingLambda;

import kotlin.LazyKt;

public final class WallpaperScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * URI string of the previewed wallpaper, also used as the Compose view's transition name. It
     * is null when the intent has no extras or no WALLPAPER_URI entry.
     */
    public String wallpaperUri;
    public Drawable placeholderDrawable;
    public Bitmap previewBitmap;
    public Bitmap wallpaperBitmap;
    public final Lazy binding = LazyKt.lazy(new BindingLambda(11, this));
    /**
     * Registered in a field initialiser, so it exists before the activity starts. Each picker
     * result, including a null one after cancelling, goes to onImagePicked.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onImagePicked((Uri) uri));

    /** A picked gallery image becomes the wallpaper shown (and applied) here; no pick changes nothing. */
    public final void onImagePicked(Uri uri) {
        if (uri != null) {
            this.wallpaperUri = uri.toString();
            setupPreview();
        }
    }

    public final ComposeButtonsBinding getBinding() {
        return (ComposeButtonsBinding) binding.getValue();
    }

    /**
     * Loads an in-memory bitmap through a Glide request tied to this activity's lifecycle. Disk
     * caching is off, so nothing is written to Glide's disk cache. centerInside keeps the whole
     * image inside the view, and a placeholder shows until loading finishes.
     */
    public final void loadPreview(Bitmap bitmap, ImageView target) {
        RequestBuilder request = Glide.get(this).getRequestManagerRetriever().get(this).as(Drawable.class).load(bitmap);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        BaseRequestOptions options = request.apply(new RequestOptions().diskCacheStrategy(cacheStrategy));
        ((RequestBuilder) ((RequestBuilder) options.centerInside())
                .placeholder(2131231031))
                .into(target);
    }

    /**
     * Called from onCreate and after each gallery pick. Each call clears wallpaperBitmap and
     * replaces the Compose content, so a bitmap from an earlier URI is not carried over.
     */
    public final void setupPreview() {
        this.wallpaperBitmap = null;
        getBinding().composeView.setTransitionName(this.wallpaperUri);
        ComposeView composeView = getBinding().composeView;
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(929919445, true, new MultiCaseLambda(10, this)));
    }

    public final void showOptionsDialog() {
        this.wallpaperBitmap = null;
        IconViewBinding bindingDialog = IconViewBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView((ConstraintLayout) bindingDialog.root);
        // The sheet can be dismissed by back or by tapping outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Bitmap existingBitmap = this.wallpaperBitmap;
        if (existingBitmap != null) {
            ShapeableImageView homeImage = (ShapeableImageView) bindingDialog.imgHomeScreen;
            loadPreview(existingBitmap, homeImage);
            ShapeableImageView lockImage = (ShapeableImageView) bindingDialog.imgLockScreen;
            loadPreview(existingBitmap, lockImage);
        } else {
            // Launched in the activity's lifecycle scope on the main dispatcher, so the preview
            // work is cancelled if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new WallpaperPreviewCoroutine(this, bindingDialog, null));

        }
        // The three buttons share this listener class. Each gets the dialog and its own index, 0,
        // 1 or 2.
        WallpaperProDialogClickListener homeListener = new WallpaperProDialogClickListener(this, dialog, 0);
        ((MaterialButton) bindingDialog.btnHome).setOnClickListener(homeListener);
        WallpaperProDialogClickListener lockListener = new WallpaperProDialogClickListener(this, dialog, 1);
        ((MaterialButton) bindingDialog.btnLock).setOnClickListener(lockListener);
        WallpaperProDialogClickListener bothListener = new WallpaperProDialogClickListener(this, dialog, 2);
        ((MaterialButton) bindingDialog.btnBoth).setOnClickListener(bothListener);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        // Missing extras and a missing key both leave wallpaperUri null before setupPreview runs.
        this.wallpaperUri = extras != null ? extras.getString("WALLPAPER_URI") : null;
        setupPreview();
        getBinding().imgShare.setOnClickListener(new WallpaperClickListener(this, 0));
        getBinding().imgBack.setOnClickListener(new WallpaperClickListener(this, 1));
        getBinding().imgApply.setOnClickListener(new WallpaperClickListener(this, 2));
        // Progress is shown with empty text and stays until hideProgressDialog, which onDestroy
        // calls so the dialog does not outlive the activity.
        BaseWallpaperActivity.showProgressMessage(this, "");
        // Set after setupPreview and the listeners, so anything logged with className before this
        // line uses the previous value.
        this.className = "WallpaperScreen";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on each focus gain, since showing the system bars can clear these visibility
        // flags.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            // Immersive fullscreen: hide status and navigation bars
            decorView.setSystemUiVisibility(3846);
        }
    }
}
