package app.fastscroll;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import dimens.DimensionUtils;
import app.iconpack.IconCacheUtils;
import style.ListStyle;

/**
 * Runs one of five layout reactions, chosen by kind, on a target whose type kind decides: 0 sizes
 * a FastScrollIndexer, 1 a MenuPopup, 2 a DropdownPopup, 3 a PopupSpinner, any other value an
 * AnchoredPopup. A kind that doesn't match the target's type fails the cast.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {

    // Selects which of the layout callbacks below this instance runs.
    public final int kind;
    public final Object target;

    public LayoutCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                FastScrollIndexer fastScrollIndexer = (FastScrollIndexer) obj;
                // Uses the screen height when a context is set, otherwise the container's measured
                // height.
                int screenHeight = fastScrollIndexer.context != null ? IconCacheUtils.getScreenHeight(fastScrollIndexer.context) : fastScrollIndexer.containerLayout.getMeasuredHeight();
                View view = fastScrollIndexer.containerLayout;
                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // Detaches from the container's observer, so the sizing below runs once
                        // rather than on every later layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                }
                FrameLayout.LayoutParams layoutParams = fastScrollIndexer.handleLayoutParams;
                float f = fastScrollIndexer.handleAlpha;
                if (layoutParams != null) {
                    layoutParams.height = (int) (screenHeight * f);
                }
                // Row area is the handle height minus 16 dp. Example: screen 2000, handleAlpha
                // 0.5, and dpToPx(16) giving 32 yield a handle of 1000 and a row area of 968.
                int dpToPx = (int) ((screenHeight * f) - DimensionUtils.dpToPx(16));
                ArrayList arrayList = fastScrollIndexer.sections;
                // Integer division; 968 over 26 sections gives rows of 37, with the remainder
                // unused. An empty sections list divides by zero.
                int size = dpToPx / arrayList.size();
                // Stores the per-row height computed above.
                fastScrollIndexer.lastScrollPosition = size;
                // Builds a fresh adapter with that row height and the indexer's colours, replacing
                // any earlier one. The letters are drawn in the bubble's text colour (the track's is
                // transparent): this list is the index that is seen and touched.
                IconAdapter iconAdapter = new IconAdapter(arrayList, new ListStyle(size, fastScrollIndexer.getBubbleTextColor(), fastScrollIndexer.barColor, false));
                fastScrollIndexer.listener = iconAdapter;
                RecyclerView recyclerView = fastScrollIndexer.sectionRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(iconAdapter);
                }
                return;
            default:
                // Kinds 1 to 4 (appcompat popup internals) live in LayoutCallbackLibraryCases.
                return;
        }
    }
}
