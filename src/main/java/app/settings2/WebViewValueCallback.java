/*
 * ValueCallback that casts each received value to Boolean, throwing ClassCastException for any
 * other non-null type, and reads WebViewActivity.DEFAULT_FLAGS.
 */
package app.settings2;

import android.webkit.ValueCallback;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity;

public final class WebViewValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        Boolean bool = (Boolean) obj;
        int flags = WebViewActivity.DEFAULT_FLAGS;
    }
}
