/*
 * Dispatches every tap on the settings screen by an action number fixed when the listener is
 * built. Most actions start another screen of the app. Some of these carry a SCREEN_TYPE extra
 * that tells the shared AppLibraryScreen which mode to open in. Other actions open system
 * settings, share the app, open an external store page or the privacy policy, or show the rating
 * dialog. Actions that need a result back go through launchers held by SettingsActivity rather
 * than plain startActivity.
 */
package app.settings2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.FeedbackActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;


import callbacks.DatabaseCallback;
import app.iconpack.IconCacheUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import ui.rating.RatingDialog;
import config.RatingConfig;
import app.settings.BaseWallpaperActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 13 each have their own branch; any other value opens the wallpaper settings.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                SettingsActivity settingsActivity = activity;
                int i = SettingsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, HiddenAppScreen.class));
                return;
            }
            case 1: {
                SettingsActivity settingsActivity2 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                // Cases 1, 2 and 3 all open the same AppLibraryScreen; only the SCREEN_TYPE extra
                // differs.
                settingsActivity2.startActivity(new Intent(settingsActivity2, AppLibraryScreen.class).putExtra("SCREEN_TYPE", "APP_LIBRARY"));
                return;
            }
            case 2: {
                SettingsActivity settingsActivity3 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");
                settingsActivity3.startActivity(new Intent(settingsActivity3, AppLibraryScreen.class).putExtra("SCREEN_TYPE", "CHANGE_APP_ICON"));
                return;
            }
            case 3: {
                SettingsActivity settingsActivity4 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                settingsActivity4.startActivity(new Intent(settingsActivity4, AppLibraryScreen.class).putExtra("SCREEN_TYPE", "CHANGE_APP_NAME"));
                return;
            }
            case 4: {
                SettingsActivity settingsActivity5 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity5, "this$0");
                settingsActivity5.startActivity(new Intent(settingsActivity5, ChangeLayoutScreen.class).putExtra("SCREEN_TYPE", "CHANGE_APP_NAME"));
                return;
            }
            case 5: {
                SettingsActivity settingsActivity6 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity6, "this$0");
                // The notification permission exists only from API 33. On older versions the
                // request is skipped and only the settings page opens.
                if (Build.VERSION.SDK_INT >= 33) {
                    settingsActivity6.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                // The settings page is started right after the request, without waiting for the
                // permission answer.
                settingsActivity6.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(268435456));
                return;
            }
            case 6: {
                SettingsActivity settingsActivity7 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity7, "this$0");
                // Runs the activity's back callback directly instead of finishing the activity.
                settingsActivity7.backCallback.handleOnBackPressed();
                return;
            }
            case 7: {
                SettingsActivity settingsActivity8 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity8, "this$0");
                // Opens the developer page on the store, falling back step by step. It uses the
                // store app by explicit component when that app is installed, otherwise a VIEW
                // intent with custom tab extras, and otherwise a plain VIEW intent on the same
                // page.
                Activity hostActivity = settingsActivity8.getActivity();
                try {
                    // The store package is checked before its component is targeted, because an
                    // explicit component of an absent app cannot be started.
                    if (IconCacheUtils.isPackageInstalled(hostActivity, "com.android.vending")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addFlags(268435456);
                        intent.addFlags(2097152);
                        intent.addFlags(67108864);
                        intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                        intent.setPackage("com.android.vending");
                        hostActivity.startActivity(intent);
                    } else {
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            // A fresh intent never has the session extra, so a null session binder
                            // is always added. The presence of that extra is what marks the intent
                            // as a custom tab request.
                            if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                intent2.putExtras(bundle);
                            }
                            intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            intent2.putExtras(new Bundle());
                            intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            intent2.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                            hostActivity.startActivity(intent2, null);
                        } catch (Exception e) {
                            // If the custom tab intent cannot be started, the plain VIEW intent is
                            // tried and the error is printed.
                            hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    // Any exception from the package check or the explicit store intent lands
                    // here, and the plain VIEW intent is tried instead.
                    hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                }
                return;
            }
            case 8: {
                SettingsActivity settingsActivity9 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity9, "this$0");
                Activity hostActivity2 = settingsActivity9.getActivity();
                try {
                    // Builds a plain-text share with the app name as subject and a message that
                    // ends in the store details link for this app's own package name. It is shown
                    // through a chooser.
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setType("text/plain");
                    intent3.putExtra("android.intent.extra.SUBJECT", hostActivity2.getApplicationContext().getString(R.string.app_name));
                    intent3.putExtra("android.intent.extra.TEXT", hostActivity2.getApplicationContext().getString(R.string.Checkout) + " " + hostActivity2.getApplicationContext().getString(R.string.app_name) + " " + hostActivity2.getApplicationContext().getString(R.string.available_now_on_google_play_store) + " https://play.google.com/store/apps/details?id=" + hostActivity2.getApplicationContext().getPackageName());
                    hostActivity2.startActivity(Intent.createChooser(intent3, hostActivity2.getApplicationContext().getString(R.string.share_with_your_friends)));
                } catch (Exception e3) {
                    // Any failure is printed, and the click otherwise does nothing.
                    e3.printStackTrace();
                }
                return;
            }
            case 9: {
                SettingsActivity settingsActivity10 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity10, "this$0");
                // A click that arrives while the activity is finishing does nothing.
                if (settingsActivity10.isFinishing()) {
                    return;
                }
                ActivityResultLauncher feedbackLauncher = settingsActivity10.feedbackLauncher;
                // With no feedback launcher the click also does nothing. When a launcher exists,
                // FeedbackActivity's result returns through it.
                if (feedbackLauncher != null) {
                    feedbackLauncher.launch(new Intent(settingsActivity10, FeedbackActivity.class));
                    return;
                }
                return;
            }
            case 10: {
                SettingsActivity settingsActivity11 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity11, "this$0");
                String string = settingsActivity11.getString(R.string.privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Activity hostActivity3 = settingsActivity11.getActivity();
                // The page title and the URL both come from string resources and are handed to
                // openUrl together with the host activity.
                String string2 = settingsActivity11.getString(R.string.privacy_policy_url);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                BaseWallpaperActivity.openUrl(settingsActivity11, string, hostActivity3, string2);
                return;
            }
            case 11: {
                SettingsActivity settingsActivity12 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity12, "this$0");
                // Device info is collected before the rating dialog is built.
                settingsActivity12.collectDeviceInfo();
                RatingConfig config = new RatingConfig();
                config.threshold = 1;
                config.message = "Enter valid message";
                config.buttonText = "Rate Us";
                config.packageName = "";
                config.threshold = 1;
                config.buttonText = settingsActivity12.getString(R.string.never);
                config.message = settingsActivity12.getString(R.string.enjoy_this_app);
                config.packageName = settingsActivity12.getActivity().getPackageName();
                config.callback = new DatabaseCallback(18, settingsActivity12);
                RatingDialog ratingDialog = new RatingDialog(settingsActivity12, config);
                // Whether the dialog shows now is decided from its request code and a session
                // count kept in the RatingDialog preferences.
                int mRequestCode = ratingDialog.requestCode;
                // A request code of 1 skips the counting, and the dialog shows on every click.
                if (mRequestCode != 1) {
                    SharedPreferences sharedPref = ratingDialog.getContext().getSharedPreferences("RatingDialog", 0);

                    // Once show_never is set, the dialog is never shown from this click again.
                    if (sharedPref.getBoolean("show_never", false)) {
                        return;
                    }
                    // A missing count reads as 1. Example with request code 3: count 1 becomes 2
                    // and count 2 becomes 3, each without showing. At count 3 it resets to 1 and
                    // the dialog shows, so it appears on every third click.
                    int i14 = sharedPref.getInt("session_count", 1);
                    if (mRequestCode != i14) {
                        // A count above the request code is pulled back to 2 rather than counted
                        // on. For example, with request code 2 and count 5, the count becomes 2
                        // and the next click shows the dialog.
                        if (mRequestCode <= i14) {
                            sharedPref.edit().putInt("session_count", 2).apply();
                            return;
                        }
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("session_count", i14 + 1).apply();
                        return;
                    }
                    SharedPreferences.Editor editor2 = sharedPref.edit();
                    editor2.putInt("session_count", 1).apply();
                }
                ratingDialog.alertDialog.show();
                return;
            }
            case 12: {
                SettingsActivity settingsActivity13 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity13, "this$0");
                Intent intent4 = new Intent("android.settings.HOME_SETTINGS");
                // Opens the system home-app settings through the permission launcher, so the
                // activity receives the result.
                settingsActivity13.permissionLauncher.launch(intent4);
                // The flag is set as soon as the page is launched, before the user picks anything
                // there.
                Constants.INSTANCE.setUpdateDefaultLauncher(true);
                return;
            }
            case 13: {
                SettingsActivity settingsActivity14 = activity;
                int i14 = SettingsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(settingsActivity14, "this$0");
                settingsActivity14.startActivity(new Intent(settingsActivity14, GeneralSettingActivity.class));
                return;
            }
            // Catches every action outside 0 to 13.
            default: {
                SettingsActivity settingsActivity15 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity15, "this$0");
                settingsActivity15.startActivity(new Intent(settingsActivity15, WallpaperSettingActivity.class));
                return;
            }
        }
    }
}
