/*
 * Hosts a screen that handles a request for one app widget, identified by the widget id in the
 * launching intent. On creation it presets a canceled result, quits when no widget id is supplied,
 * and otherwise shows the lazily built binding's root view. Further setup is handed to a layout
 * listener that runs once the view is laid out. A later result for request 111 decides whether the
 * caller receives OK or canceled before the screen closes.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgets;

import lazy.LazyValue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

import util.LazyFactory;

import binding.WidgetPickerBinding;

import compat.WindowCompatHelper;

import picker.BindingLazyInitializer;
import picker.WidgetPickerHost;
import picker.WidgetListener;
import picker.PickerLayoutListener;

public final class WidgetPicker extends Activity implements WidgetPickerHost {
    public static final int resultCanceled = Activity.RESULT_CANCELED;
    /**
     * Built on the first getBinding call, which here happens after super.onCreate inside onCreate.
     */
    public final LazyValue bindingLazy = LazyFactory.create(new BindingLazyInitializer(0, this));
    /**
     * Read from the launching intent in onCreate and echoed back in every result this activity
     * sets.
     */
    public int appWidgetId;
    public Intent intent;
    public WidgetListener listener;
    public AppWidgetManager appWidgetManager;
    public PackageManager packageManager;

    public final WidgetPickerBinding getBinding() {
        return (WidgetPickerBinding) bindingLazy.getValue();
    }

    // Sets the result returned to the caller, carrying the widget id.
    public final void finishWithResult(int resultCode) {
        // Does not finish the activity, so each later call replaces the earlier result; the one
        // set last before finish reaches the caller.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(resultCode, resultValue);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 111 -> {
                if (data != null) {
                    data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                }
                // Any code other than RESULT_OK, including a user cancel, takes the failure path
                // with a toast.
                if (resultCode == Activity.RESULT_OK) {
                    finishWithResult(Activity.RESULT_OK);
                } else {
                    Toast.makeText(this, getString(R.string.widget_bind_fail),
                            Toast.LENGTH_SHORT).show();
                    finishWithResult(resultCanceled);
                }
                // Runs after either branch, closing the screen once its result is set.
                finish();
            }
            default -> super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        packageManager = getPackageManager();
        appWidgetManager = AppWidgetManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompatHelper.configure(this);
        }
        // A ColorDrawable of color 0 is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onCreate(savedInstanceState);
        // Preset so an early exit reports canceled; appWidgetId is still 0 here, so that preset
        // result carries id 0.
        finishWithResult(resultCanceled);
        Intent intent = getIntent();
        if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    0);
        } else {
            // Exits before any content view is set.
            finish();
            return;
        }
        setContentView(getBinding().rootView);
        View view = getBinding().rootView;
        var viewTreeObserver = view.getViewTreeObserver();
        // Defers the remaining setup until the first layout pass and hands the listener the
        // observer it was added to.
        viewTreeObserver.addOnGlobalLayoutListener(new PickerLayoutListener(view, viewTreeObserver, intent, this));
    }
}
