/*
 * Handles three taps on the wallpaper screen by an action number: 0 opens the screen's options
 * dialog, 1 closes the screen, and any other value opens the system photo picker. The picked image
 * comes back through the screen's own imagePickerLauncher, not through this listener.
 */
package app.settings2;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperScreen screen;

    public WallpaperClickListener(WallpaperScreen wallpaperScreen, int i) {
        this.action = i;
        this.screen = wallpaperScreen;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                WallpaperScreen wallpaperScreen = this.screen;
                int i = WallpaperScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(wallpaperScreen, "this$0");
                wallpaperScreen.showOptionsDialog();
                return;
            }
            case 1: {
                WallpaperScreen wallpaperScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(wallpaperScreen2, "this$0");
                // finish ends the activity directly, without going through back handling.
                wallpaperScreen2.finish();
                return;
            }
            default: {
                WallpaperScreen wallpaperScreen3 = this.screen;
                Intrinsics.checkNotNullParameter(wallpaperScreen3, "this$0");
                // The request limits the picker to still images, so videos cannot be chosen.
                wallpaperScreen3.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

                return;
            }
        }
    }
}
