package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;

import widget.TextInputView;

public final class BlissInput extends TextInputView {
    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        return false;
    }

    public BlissInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
