/*
 * A GridLayoutManager whose layout pass catches an IndexOutOfBoundsException from the base class
 * and logs it instead of letting it reach the RecyclerView.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }

    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation) {
        // Passes false for reverseLayout, so items are laid out from the start edge.
        super(context, spanCount, orientation, false);
    }
}
