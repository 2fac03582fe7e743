package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.FastScrollIndexer;
import app.fastscroll.IconAdapter;
import app.fastscroll.LetterItem;

/**
 * Touch on the letter index of a FastScrollIndexer (kind 1): the letter under the finger is
 * selected, shown in the bubble, and the main list jumps to the first item of its section.
 * Lifting the finger hides the bubble again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FastScrollIndexer indexer = (FastScrollIndexer) target;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indexer.isDragging = false;
            if (indexer.bubbleView != null) {
                indexer.bubbleView.setVisibility(View.GONE);
            }
            return true;
        }
        int count = indexer.sections.size();
        if (count == 0 || view.getHeight() == 0) {
            return false;
        }
        indexer.isDragging = true;
        // The slide belongs to the index: the page's pull-to-refresh and lists above must not take it.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        int index = (int) (event.getY() / view.getHeight() * count);
        index = Math.max(0, Math.min(count - 1, index));
        for (int i = 0; i < count; i++) {
            indexer.sections.get(i).selected = i == index;
        }
        LetterItem letter = indexer.sections.get(index);
        if (indexer.bubbleView != null) {
            indexer.bubbleView.setText(String.valueOf(letter.letter));
            indexer.bubbleView.setVisibility(View.VISIBLE);
        }
        RecyclerView list = indexer.recyclerView;
        if (list != null && index < indexer.sectionPositions.size()) {
            int position = indexer.sectionPositions.get(index);
            if (list.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                list.scrollToPosition(position);
            }
        }
        RecyclerView.Adapter<?> adapter = indexer.sectionRecyclerView != null ? indexer.sectionRecyclerView.getAdapter() : null;
        if (adapter instanceof IconAdapter) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }
}
