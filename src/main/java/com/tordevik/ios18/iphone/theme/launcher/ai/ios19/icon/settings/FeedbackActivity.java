/*
 * Collects free-text feedback, trims it, and either flags an empty entry or hands the text to
 * sendFeedback. onCreate sets the layout and lifts the send button above the navigation bar by
 * using the bar height as its bottom margin. It then wires the send, back and clear buttons and a
 * text watcher to this activity, and calls collectDeviceInfo. The view binding is built lazily, so
 * the first getBinding call, made in onCreate, creates it.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.settings.BaseWallpaperActivity;

import app.binding.InputDialogBinding;

import handlers.TextWatcherHandler;

import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;

import com.google.android.material.snackbar.Snackbar;

import app.settings2.FeedbackClickListener;

import app.ui.binding.BindingLambda;

import kotlin.LazyKt;

public final class FeedbackActivity extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Lazy holder, so the binding is built once, on first access, and every later getBinding call
     * returns that same object.
     */
    public final Lazy binding = LazyKt.lazy(new BindingLambda(7, this));

    public final InputDialogBinding getBinding() {
        return (InputDialogBinding) binding.getValue();
    }

    /**
     * Walks inward from both ends and treats any char with code 32 or below as trimmable. For
     * example, "  hi\n" (length 5) ends with startIndex 2 and endIndex 3, giving "hi".
     */
    public final void submitFeedback() {
        String feedback = String.valueOf(getBinding().editFeedback.getText());
        // Trim leading and trailing whitespace and control characters
        int startIndex = 0;
        int endIndex = feedback.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            // Until the first non-trimmable char is found the front index is tested; after that
            // only the back index is tested.
            boolean isWhitespace = Intrinsics.compare(feedback.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                endIndex--;
            }
        }
        // Empty input skips the loop and all-whitespace input pushes startIndex past endIndex.
        // Both yield subSequence(n, n), an empty string.
        String message = feedback.subSequence(startIndex, endIndex + 1).toString();
        // An empty message shows a Snackbar on the send button and the same text as an inline
        // error on the input layout. Nothing is sent in that case.
        if (message.length() == 0) {
            View view = getBinding().buttonSendMail;
            Snackbar make = Snackbar.make(view, 2131951722, -1);
            make.show();
            getBinding().inputLayoutFeedback.setError(getString(2131951722));
            return;
        }
        sendFeedback(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        this.activity = this;
        View buttonSendMail = getBinding().buttonSendMail;
        int navigationBarHeight = IconCacheUtils.getNavigationBarHeight(this);
        ViewGroup.LayoutParams layoutParams = buttonSendMail.getLayoutParams();
        // Layout params that are not MarginLayoutParams fall back to zero side and top margins
        // instead of failing a cast.
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int leftMargin = marginParams != null ? marginParams.leftMargin : 0;
        int topMargin = marginParams != null ? marginParams.topMargin : 0;
        int rightMargin = marginParams != null ? marginParams.rightMargin : 0;
        // Keep the side and top margins, use the bottom inset as bottom margin
        ViewUtils.setMargins(buttonSendMail, leftMargin, topMargin, rightMargin, navigationBarHeight);
        // The three buttons share the FeedbackClickListener class and differ only in the second
        // constructor argument.
        getBinding().buttonSendMail.setOnClickListener(new FeedbackClickListener(this, 0));
        getBinding().imgBack.setOnClickListener(new FeedbackClickListener(this, 1));
        getBinding().txtClear.setOnClickListener(new FeedbackClickListener(this, 2));
        getBinding().editFeedback.addTextChangedListener(new TextWatcherHandler(2, this));
        collectDeviceInfo();
    }
}
