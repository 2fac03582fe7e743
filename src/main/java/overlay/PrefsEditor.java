package overlay;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens an editor on the settings file of {@link Preferences}, as every setter there does:
 * {@code edit(context, "<this>", prefs, context)} checks that the receiver (named by
 * {@code receiverName}) is present, then returns {@code prefs.getPrefs(context).edit()}.
 */
public final class PrefsEditor {
    private PrefsEditor() {}

    public static SharedPreferences.Editor edit(Object receiver, String receiverName, Preferences prefs, Context context) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        return prefs.getPrefs(context).edit();
    }
}
