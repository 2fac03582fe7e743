/*
 * Scroll listener for FastScrollIndexer that runs one of two behaviours, chosen by kind. Kind 0
 * reveals the handle when the user starts dragging and schedules the indexer itself as a delayed
 * task. It also keeps the bubble text set to the first letter of the top visible item's label. Any
 * other kind only controls visibility: it shows the bubble on each scroll-state change, and shows
 * the handle when scrolling stops. Both read and write the indexer's fields directly.
 */
package app.fastscroll;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LetterScrollListener extends RecyclerView.OnScrollListener {

    // Selects which of the scroll behaviours below this instance runs.
    public final int kind;
    public final FastScrollIndexer indexer;

    public LetterScrollListener(FastScrollIndexer fastScrollIndexer, int i) {
        this.kind = i;
        this.indexer = fastScrollIndexer;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. The isIndicatorShown flag makes
                // repeated drags do nothing until something clears it again.
                if (newState == 1) {
                    FastScrollIndexer fastScrollIndexer = this.indexer;
                    if (!fastScrollIndexer.isIndicatorShown) {
                        fastScrollIndexer.isIndicatorShown = true;
                        View view = fastScrollIndexer.handleView;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        // autoHideDelay is the delay in milliseconds for postDelayed, with the
                        // indexer posted as the Runnable. A value of 0 or less schedules nothing.
                        int i2 = fastScrollIndexer.autoHideDelay;
                        if (i2 > 0) {
                            RecyclerView recyclerView2 = fastScrollIndexer.sectionRecyclerView;
                            if (recyclerView2 != null) {
                                recyclerView2.postDelayed(fastScrollIndexer, i2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                FastScrollIndexer fastScrollIndexer2 = this.indexer;
                TextView textView = fastScrollIndexer2.bubbleView;
                // Default kind: the bubble is made visible on any state change, and the handle
                // only when the state is 0, RecyclerView.SCROLL_STATE_IDLE.
                if (textView == null || textView.getVisibility() != View.VISIBLE) {
                    View view2 = fastScrollIndexer2.bubbleView;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                if (newState == 0) {
                    View view3 = fastScrollIndexer2.handleView;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Integer num;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                FastScrollIndexer fastScrollIndexer = this.indexer;
                // Reads the indexer's own RecyclerView rather than the one passed in. Its layout
                // manager must be a LinearLayoutManager or a subclass, or the cast throws.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fastScrollIndexer.recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    num = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
                } else {
                    num = null;
                }
                ArrayList arrayList = fastScrollIndexer.labels;
                // The range check also covers RecyclerView.NO_POSITION (-1), returned when no item
                // is visible, and a labels list shorter than the item count.
                if (!arrayList.isEmpty() && num != null) {
                    int intValue = num.intValue();
                    if (intValue >= 0 && intValue < arrayList.size()) {
                        TextView textView = fastScrollIndexer.bubbleView;
                        if (textView != null) {
                            String str = (String) arrayList.get(num.intValue());
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            // Shows only the first character of the upper-cased label. For
                            // example, label "banana" at position 1 gives "B". Each label must be
                            // non-empty for charAt(0).
                            String upperCase = str.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            textView.setText(String.valueOf(upperCase.charAt(0)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only kind 0 reacts to scroll offsets.
                return;
        }
    }
}
