/*
 * Receives package broadcasts, takes the package name from the intent's data URI and, unless it
 * names this app, forwards the action, name, a new UserHandle and the replacing flag to
 * PackageEventDispatcher.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.broadcast;

import app.receivers.PackageEventDispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle;

import kotlin.jvm.internal.Intrinsics;

public final class PackageAddedRemovedHandler extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a URI such as "package:com.example.app" the scheme-specific part is
        // "com.example.app"; with no data it is null and nothing is dispatched.
        String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
        if (Intrinsics.areEqual(schemeSpecificPart, context.getPackageName())) {
            return;
        }
        if (schemeSpecificPart != null) {
            PackageEventDispatcher.dispatchPackageEvent(context, intent.getAction(), schemeSpecificPart, new UserHandle(), intent.getBooleanExtra("android.intent.extra.REPLACING", false));
        }
    }
}
