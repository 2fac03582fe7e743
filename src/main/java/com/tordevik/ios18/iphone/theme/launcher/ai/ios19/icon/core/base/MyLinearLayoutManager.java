/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * skips its predictive pre-layout pass when items change; everything else is inherited unchanged.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MyLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public MyLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
