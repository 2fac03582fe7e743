/*
 * Dialog button handler that closes the dialog and opens an email compose screen. It builds a SEND
 * intent whose recipients are a fixed support address plus the clicked mailto URL with its scheme
 * stripped, and whose subject carries the toolbar title. When the Gmail package is installed, it
 * aims the intent at a matching Gmail activity; otherwise it wraps the intent in a system chooser.
 */
package app.settings2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebResourceRequest;

import app.iconpack.IconCacheUtils;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity;

import java.util.List;
import java.util.Locale;

public final class EmailShareListener implements DialogInterface.OnClickListener {
    public final WebViewActivity activity;
    public final WebResourceRequest request;

    public EmailShareListener(WebViewActivity webViewActivity, WebResourceRequest webResourceRequest) {
        activity = webViewActivity;
        request = webResourceRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final WebViewActivity activity1 = activity;
        // A null dialog is tolerated; only the dismiss is skipped.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        final int defaultFlags = WebViewActivity.DEFAULT_FLAGS;
        // String.valueOf turns a null title into the text null; a title of Help gives Android Web:
        // Help.
        final String subject = "Android Web: ".concat(String.valueOf(activity1.getBinding().toolbar.getTitle()));
        String uri = request.getUrl().toString();
        // Every occurrence of mailto: is removed and nothing else, so mailto:someone?subject=x
        // becomes someone?subject=x.
        String recipient = uri.replace("mailto:", "");
        if (IconCacheUtils.isPackageInstalled(activity1, "com.google.android.gm")) {
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            List<ResolveInfo> queryIntentActivities = activity1.getPackageManager().queryIntentActivities(intent, 0);
            ResolveInfo next = null;
            // Picks a Gmail activity to handle the send intent
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!packageName.endsWith(".gm")) {
                    String activityName = resolveInfo.activityInfo.name;
                    // Lower-casing with a fixed locale keeps the match independent of the device
                    // language.
                    final Locale locale = Locale.ENGLISH;
                    String lowerCase = activityName.toLowerCase(locale);
                    if (!lowerCase.contains("gmail")) {

                        continue;
                    }
                }
                next = resolveInfo;
            }
            if (next != null) {
                // With no match, the intent stays implicit and is resolved by startActivity.
                intent.setClassName(next.activityInfo.packageName, next.activityInfo.name);
            }
            if (intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example", recipient}) == null) {
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            }
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", "Write your message here!\n");
            activity1.startActivity(intent);
        } else {
            final Intent intent2 = new Intent("android.intent.action.SEND");
            if (intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example", recipient}) == null) {
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            }
            intent2.putExtra("android.intent.extra.SUBJECT", subject);
            intent2.putExtra("android.intent.extra.TEXT", "Write your message here!\n");
            intent2.setType("text/plain");
            // The chooser's title comes from a string resource.
            activity1.startActivity(Intent.createChooser(intent2, activity1.getString(2131952039)));
        }
    }
}
