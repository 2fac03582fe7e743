/*
 * Handles the three apply choices in the wallpaper sheet. Each choice starts a WallpaperApplyTask
 * with its own mode number (0, 1 or 2) and the screen's captured wallpaperBitmap and copied
 * previewBitmap, then dismisses the sheet. The bitmaps are read from the screen at click time, so
 * they are whatever the preview step last stored there.
 */
package app.settings2;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.settings.WallpaperApplyTask;

public final class WallpaperProDialogClickListener implements View.OnClickListener {
    /**
     * Serves as the branch selector and is passed unchanged to the task as its mode.
     */
    public final int action;
    public final WallpaperScreen screen;
    /**
     * The sheet that holds the apply options; each branch dismisses it after starting its task.
     */
    public final BottomSheetDialog dialog;

    public WallpaperProDialogClickListener(WallpaperScreen wallpaperScreen, BottomSheetDialog filterDialog, int i) {
        this.action = i;
        this.screen = wallpaperScreen;
        this.dialog = filterDialog;
    }

    @Override
    public final void onClick(View view) {

        int i = this.action;
        WallpaperScreen wallpaperScreen = this.screen;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(wallpaperScreen, "this$0");
                BottomSheetDialog proDialog = this.dialog;
                Intrinsics.checkNotNullParameter(proDialog, "$proDialog");
                new WallpaperApplyTask(wallpaperScreen, 0, wallpaperScreen.wallpaperBitmap, wallpaperScreen.previewBitmap, false).execute(new Void[0]);
                proDialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(wallpaperScreen, "this$0");
                BottomSheetDialog proDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(proDialog2, "$proDialog");
                new WallpaperApplyTask(wallpaperScreen, 1, wallpaperScreen.wallpaperBitmap, wallpaperScreen.previewBitmap, false).execute(new Void[0]);

                proDialog2.dismiss();
                return;
            }
            // Any action other than 0 or 1 takes this branch, so it runs mode 2.
            default: {
                Intrinsics.checkNotNullParameter(wallpaperScreen, "this$0");
                BottomSheetDialog proDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(proDialog3, "$proDialog");
                // Only this third mode passes true as the last task argument; the first two pass
                // false.
                new WallpaperApplyTask(wallpaperScreen, 2, wallpaperScreen.wallpaperBitmap, wallpaperScreen.previewBitmap, true).execute(new Void[0]);
                proDialog3.dismiss();
                return;
            }
        }
    }
}
