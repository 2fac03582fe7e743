/*
 * A LinearLayoutManager, built from an orientation alone, whose layout pass logs and drops any
 * IndexOutOfBoundsException thrown by the base class.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the base layout still
        // propagates to the RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }

    public WrapContentLinearLayoutManager(int orientation) {
        super(null, orientation, false); // LinearLayoutManager does not use the context
    }
}
