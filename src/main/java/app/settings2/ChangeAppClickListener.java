/*
 * One click listener class serving several buttons on the app-editing screen, with the
 * constructor's integer choosing the action. Selector 0 goes back, 1 opens the image picker for a
 * new icon, 2 restores the default name or icon, 4 dismisses the warning dialog and closes the
 * screen, and 3 or any other value saves through validateAndSave. Each branch reads and writes the
 * screen's fields directly, so the listener keeps no state beyond the screen and the selector.
 */
package app.settings2;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;
import app.iconpack.IconCacheUtils;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChangeAppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int $arity;
    public final ChangeAppScreen this$0;

    public ChangeAppClickListener(ChangeAppScreen changeAppScreen, int i) {
        this.$arity = i;
        this.this$0 = changeAppScreen;
    }

    @Override
    public final void onClick(View view) {
        final ChangeAppScreen changeAppScreen = this.this$0;
        switch (this.$arity) {
            case 0:
                int i = ChangeAppScreen.DEFAULT_SCREEN_CODE;
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                // Goes through the back dispatcher, so any registered back callbacks run before
                // the default back handling.
                changeAppScreen.getBackDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                // cropData is cleared before the picker opens, so it no longer holds an earlier
                // selection while the new pick is pending.
                changeAppScreen.cropData = null;
                // The request limits the system photo picker to images only.
                changeAppScreen.cropLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

                return;
            case 2:
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                String str = changeAppScreen.screenType;
                ScreenType[] screenTypes = ScreenType.values();
                // restore the default name or icon, depending on what this screen edits
                if (Intrinsics.areEqual(str, "CHANGE_APP_NAME")) {
                    final LauncherItem launcherItem = changeAppScreen.launcherItem;
                    if (launcherItem != null) {
                        changeAppScreen.getBinding().appNameInput.setText(String.valueOf(launcherItem.getDefault_title()));
                        // Both the name and icon flags are set after a name reset, the same as in
                        // the icon branch below.
                        changeAppScreen.hasNewIcon = true;
                        changeAppScreen.hasNewName = true;
                    }
                }
                // Checked separately from the name case; a screen type matching neither string
                // makes this branch do nothing.
                if (Intrinsics.areEqual(changeAppScreen.screenType, "CHANGE_APP_ICON")) {
                    final LauncherItem launcherItem2 = changeAppScreen.launcherItem;
                    if (launcherItem2 != null) {
                        String default_icon_file_path = launcherItem2.getDefault_icon_file_path();
                        // Without a stored default path the image is left as it is, but the change
                        // flags are still set.
                        if (default_icon_file_path != null) {
                            ShapeableImageView shapeableImageView = changeAppScreen.getBinding().appIcon;
                            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "appIcon");
                            IconCacheUtils.loadIntoImageView(shapeableImageView, default_icon_file_path, 0, 6);
                        }
                        changeAppScreen.hasNewIcon = true;
                        changeAppScreen.hasNewName = true;
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                changeAppScreen.validateAndSave();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                Dialog dialog = changeAppScreen.warningDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // The dialog is dismissed before finish so it is closed rather than left
                    // attached to the finishing activity.
                    changeAppScreen.finish();
                    return;
                } else {
                    // warningDialog is a late-initialised field, so reaching this branch before it
                    // is set throws an uninitialised-property exception rather than a plain null
                    // pointer error.
                    Intrinsics.throwUninitializedPropertyAccessException("warningDialog");
                    throw null;
                }
            default:
                // Any selector outside 0 to 4 behaves like 3 and saves.
                Intrinsics.checkNotNullParameter(changeAppScreen, "this$0");
                changeAppScreen.validateAndSave();
                return;
        }
    }
}
