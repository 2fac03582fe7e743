/*
 * Receives device-admin events from Android: the admin being enabled or disabled, a request to
 * disable it, and a password change. Each callback looks up a string resource by id. The enable,
 * disable and password-change callbacks show it in a toast through showToast, while the disable
 * request returns it instead.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import android.annotation.SuppressLint;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAdminSample extends DeviceAdminReceiver {
   public static final int $stable = 0;

   @SuppressLint("StringFormatInvalid")
   private final void showToast(Context context, String stringResId) {
      // Despite its name, stringResId receives text that is already resolved, which is passed as
      // the format argument of another string resource. A duration of 0 is Toast.LENGTH_SHORT.
      Toast toast = Toast.makeText(context, context.getString(2131951649, stringResId), 0);
      toast.show();
   }

   @Override
   public CharSequence onDisableRequested(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      String message = context.getString(2131951650);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      return message;
   }

   @Override
   public void onDisabled(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      String message = context.getString(2131951651);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      // The looked-up text reaches the user only as the argument of the format resource in
      // showToast, not on its own.
      this.showToast(context, message);
   }

   @Override
   public void onEnabled(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      String message = context.getString(2131951652);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      this.showToast(context, message);
   }

   @Override
   public void onPasswordChanged(Context context, Intent intent, UserHandle userHandle) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      // Each Intrinsics check throws as soon as the named argument is null, before any string
      // lookup happens.
      Intrinsics.checkNotNullParameter(userHandle, "userHandle");
      String message = context.getString(2131951653);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      this.showToast(context, message);
   }
}
