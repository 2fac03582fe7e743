package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import android.net.Uri;
import android.util.Log;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.List;

/**
 * Home-screen helpers: dp conversion (dimens.DimensionUtils), starting an app and asking the
 * system to uninstall one.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return dimens.DimensionUtils.dpToPx(dp);
    }

    /**
     * Starts the app of a type-0 item: its launch intent, else the package's launcher intent; with
     * neither, a toast shows the item's title.
     */
    public static void openApp(Context activity, LauncherItem item) {
        Intent intent = item.getLaunchIntent();
        try {
            if (intent == null && item.getLaunchIntentUri() != null) {
                intent = Intent.parseUri(item.getLaunchIntentUri(), 0);
            }
        } catch (Exception e) {
            intent = null;
        }
        if (intent == null && item.getPackageName() != null) {
            intent = activity.getPackageManager().getLaunchIntentForPackage(item.getPackageName());
        }
        if (intent == null) {
            Toast.makeText(activity, item.getTitle(), Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e("DimensionUtils", "openApp: " + e);
        }
    }

    /** Opens the system uninstall dialog for the item's package. */
    public static void uninstallItem(Activity activity, LauncherItem item) {
        if (item.getPackageName() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.getPackageName()));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, false);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DimensionUtils", "uninstallItem: " + e);
        }
    }

    /** Plays the animators together for the given time, with the listener, and starts the set. */
    public static void startAnimatorSet(AnimatorSet set, List<Animator> animators, Animator.AnimatorListener listener, long duration) {
        set.playTogether(animators);
        set.setDuration(duration);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
