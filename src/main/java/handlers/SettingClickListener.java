package handlers;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

/**
 * WallpaperSettingActivity's texts. Kind 0 (the status line, "Apply", shown while wallpapers are
 * saved) opens the apply sheet for the shown pair; kind 2 (the action text under the pager,
 * ViewSetupListener 2, "add from gallery") opens the photo picker (pickerLauncher; the picked image
 * opens in WallpaperScreen, which applies it); kind 1 (the title) goes back.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final WallpaperSettingActivity activity;
    public final int kind;

    public SettingClickListener(WallpaperSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.showApplyDialog();
        } else if (kind != 1) {

            activity.pickerLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            activity.getBackDispatcher().onBackPressed();
        }
    }
}
