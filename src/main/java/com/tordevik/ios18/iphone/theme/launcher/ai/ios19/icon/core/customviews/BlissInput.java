package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;

import app.launcher.items.ItemActionListener;

import com.google.android.material.textfield.TextInputEditText;

public final class BlissInput extends TextInputEditText {
    /** What a tap on one of this search field's results does (set by the screen that owns the field). */
    public ItemActionListener callback;

    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        return false;
    }

    public BlissInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
