package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The launcher's holder of a board of pages: a FrameLayout that fills itself with one
 * draglistview board ({@link HomeBoardView}, a BoardView) (the home pages, or the pages of an open folder). The board is
 * reachable as {@link #boardView} (older callers read it as {@link #x}); {@link #columns} keeps the
 * page adapters in column order; {@link #dockView} is the dock under the home pages.
 */
public class PagesContainerView extends FrameLayout {
    public final HomeBoardView boardView;
    public final HomeBoardView x;
    public final ArrayList<Object> columns = new ArrayList<>();
    /** The dock shown under the home pages (null for a folder's pages). */
    public View dockView;

    public PagesContainerView(Context context) {
        this(context, null);
    }

    public PagesContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boardView = new HomeBoardView(context);
        x = boardView;
        boardView.setHorizontalScrollBarEnabled(false);
        boardView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(boardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Every page is exactly as wide as this container, whatever width the board was given when its
     * columns were added (an open folder's pages are added before the folder's window is laid out).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && w > 0) {
            boardView.setColumnWidth(w);
            for (int i = 0; i < boardView.getColumnCount(); i++) {
                View column = (View) boardView.getRecyclerView(i).getParent();
                if (column != null && column.getLayoutParams() != null) {
                    column.getLayoutParams().width = w;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
