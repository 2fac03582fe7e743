package app.fastscroll;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Settings of a FastScrollIndexer, filled field by field (HomeRunnable) and read once by the
 * indexer's constructor. Colours are ARGB ints, sizes in dp, handleAlpha is the handle's share of
 * the screen height, autoHideDelay in ms (-1 keeps the handle shown), minSectionCount below which
 * no index is built (0 or less: always), alphabetView the FrameLayout the index is added to.
 */
public final class FastScrollConfig {
    public int trackColor = Color.TRANSPARENT;
    public int handleColor = Color.TRANSPARENT;
    public int barColor = 0x33FFFFFF;
    public int bubbleColor = Color.DKGRAY;
    public int handleWidth = 20;
    public float handleAlpha = 0.6f;
    public int bubbleTextSize = 16;
    public float bubbleSize = 1.0f;
    public int bubbleStrokeColor = Color.GRAY;
    public int handleStrokeColor = Color.TRANSPARENT;
    public int bubbleTextColor = Color.WHITE;
    public int bubbleStrokeWidth = 0;
    public int handleStrokeWidth = 0;
    public int autoHideDelay = -1;
    public int minSectionCount = 0;
    /** Index mode; only 0 (letters of the sort field) exists. */
    public int sections;
    public RecyclerView recyclerView;
    public View alphabetView;

    public int getMode() {
        return sections;
    }

    public int getHideDelay() {
        return autoHideDelay;
    }

    public FrameLayout getContainer() {
        return alphabetView instanceof FrameLayout ? (FrameLayout) alphabetView : null;
    }
}
