/*
 * Background task that applies sourceBitmap as wallpaper while the activity shows a progress
 * dialog, then hands the same bitmaps and lock flag to SetWallpaperTask. onPreExecute opens the
 * dialog, and doInBackground writes the bitmap to home, lock or both through
 * WallpaperManager.setBitmap. onPostExecute then either starts SetWallpaperTask or, when the
 * result is null, closes the dialog. cropBitmap and applyLockScreen are not used here and are only
 * passed along.
 */
package app.settings;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.CoroutineAsyncTask;

public final class WallpaperApplyTask extends CoroutineAsyncTask {
    public final boolean applyLockScreen;
    public final Bitmap cropBitmap;
    public final BaseWallpaperActivity activity;
    public final Bitmap sourceBitmap;
    public final int wallpaperTarget;

    public WallpaperApplyTask(BaseWallpaperActivity baseWallpaperActivity, int i, Bitmap bitmap, Bitmap bitmap2, boolean z) {
        this.activity = baseWallpaperActivity;
        this.wallpaperTarget = i;
        this.sourceBitmap = bitmap;
        this.cropBitmap = bitmap2;
        this.applyLockScreen = z;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog opens before any background work. onPostExecute's null branch closes it, and
        // SetWallpaperTask takes over on success.
        this.activity.showProgressDialog();
    }

    @Override
    public final Object doInBackground(Object[] objArr, kotlin.coroutines.Continuation continuation) {
        Void[] voidArr = (Void[]) objArr;
        try {
            WallpaperManager wallpaperManager = this.activity.wallpaperManager;
            if (wallpaperManager != null) {
                Bitmap bitmap = this.sourceBitmap;
                if (bitmap != null) {
                    // Target 0 uses flag 1 (FLAG_SYSTEM, the home screen) and target 1 uses flag 2
                    // (FLAG_LOCK). Target 2 sets home and then lock and returns the lock call's
                    // id.
                    int i = this.wallpaperTarget;
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                // A null crop hint uses the whole bitmap, and true allows the
                                // wallpaper to be backed up.
                                wallpaperManager.setBitmap(bitmap, null, true, 1);
                                return wallpaperManager.setBitmap(bitmap, null, true, 2);
                            }
                        } else {
                            return wallpaperManager.setBitmap(bitmap, null, true, 2);
                        }
                    } else {
                        return wallpaperManager.setBitmap(bitmap, null, true, 1);
                    }
                }
            }
            // Any other target, a null manager or a null bitmap gives null, and so does any
            // exception. A null result stops the follow-up task and closes the progress dialog.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        super.onPostExecute(num);
        // A non-null value is the wallpaper id that setBitmap returned, which marks success.
        if (num != null) {
            BaseWallpaperActivity baseWallpaperActivity = this.activity;
            WallpaperManager wallpaperManager = baseWallpaperActivity.wallpaperManager;
            if (wallpaperManager != null) {
                // A new SetWallpaperTask starts only while the activity still has a
                // WallpaperManager.
                new SetWallpaperTask(baseWallpaperActivity, wallpaperManager, this.sourceBitmap, this.cropBitmap, this.applyLockScreen).execute(new Void[0]);
            }
        } else {
            this.activity.hideProgressDialog();
        }
    }
}
