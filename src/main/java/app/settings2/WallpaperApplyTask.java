/*
 * Applies the activity's lock and home wallpaper bitmaps in the background while a progress dialog
 * is shown. onPreExecute shows the dialog. doInBackground sets the lock bitmap and then the home
 * bitmap through the activity's WallpaperManager, and returns the home call's result.
 * onPostExecute either starts the follow-up routine or, on a null result, hides the dialog.
 */
package app.settings2;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ads.AdTabMediator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.CoroutineAsyncTask;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

public final class WallpaperApplyTask extends CoroutineAsyncTask {
    public final WallpaperSettingActivity activity;
    public final WallpaperItem wallpaperItem;

    public WallpaperApplyTask(WallpaperSettingActivity wallpaperSettingActivity, WallpaperItem wallpaperItem) {
        super();
        this.activity = wallpaperSettingActivity;
        this.wallpaperItem = wallpaperItem;
    }

    @Override
    public final Object doInBackground(Object[] voidArr, Continuation continuation) {
        final WallpaperSettingActivity activity1 = activity;
        Integer valueOf = null;
        try {
            Bitmap lockBitmap = activity1.lockWallpaper;
            // The lock bitmap is set first; if that call throws, the home bitmap is never set and
            // the result stays null.
            if (lockBitmap != null) {
                final WallpaperManager wallpaperManager = activity1.wallpaperManager;
                if (wallpaperManager != null) {
                    // Only the home screen result is returned
                    wallpaperManager.setBitmap(lockBitmap, null, true, WallpaperManager.FLAG_LOCK);
                }
            }
            Bitmap homeBitmap = activity1.homeWallpaper;
            if (homeBitmap != null) {
                final WallpaperManager homeWallpaperManager = activity1.wallpaperManager;
                if (homeWallpaperManager != null) {
                    // setBitmap returns an int id for the set wallpaper, or 0 when it did not
                    // succeed; a 0 is still non-null here and takes the success path in
                    // onPostExecute.
                    valueOf = new Integer(homeWallpaperManager.setBitmap(homeBitmap, null, true, WallpaperManager.FLAG_SYSTEM));
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the task returns whatever valueOf holds
            // at that point.
            e.printStackTrace();
        }
        return valueOf;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        super.onPostExecute(num);
        // A null result comes from a missing home bitmap, a missing manager or an exception, and
        // skips both the ad and WallpaperAppliedRoutine; only the progress dialog is closed.
        if (num != null) {
            final Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
            final WallpaperSettingActivity activity1 = activity;
            // An ad is requested only when the launcher application has a mediator, and this
            // happens before the routine is launched.
            final AdTabMediator adTabMediator = IosLauncher.get(activity1.activityOrThrow()).getAdMediator();
            if (adTabMediator != null) {
                adTabMediator.showAd(activity1.activityOrThrow());
            }
            // WallpaperAppliedRoutine receives the activity and this task, and runs on the main
            // dispatcher in a scope created just for this launch.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperAppliedRoutine(activity1, this, null));

        } else {
            activity.hideProgressDialog();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown before any background work starts.
        activity.showProgressDialog();
    }
}
