/*
 * Immutable per-column settings: the adapter, a grid layout manager, an optional icon and
 * placeholder drawable, and whether the column has a header.
 */
package app.launcher.board;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.h0_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentGridLayoutManager;

import home.HomeItemAdapter;

public final class ColumnConfig {
    public final h0_2 layoutManager;
    public final HomeItemAdapter adapter;
    public final boolean dragEnabled; // false
    public final int insetLeft; // 0
    public final int insetTop; // 0
    public final Integer icon;
    public final Drawable placeholder;
    public final boolean hasHeader;

    /**
     * Only a WrapContentGridLayoutManager is accepted, and it is stored in the h0_2 field. Drag
     * and the insets are not parameters, so every instance built here has them fixed.
     */
    public ColumnConfig(HomeItemAdapter adapter, WrapContentGridLayoutManager layoutManager, Integer icon, Drawable placeholder, boolean hasHeader) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.dragEnabled = false;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.icon = icon;
        this.placeholder = placeholder;
        this.hasHeader = hasHeader;
    }
}
