/*
 * Forwards DataSetObserver callbacks to a single target whose type is set by the kind fixed at
 * construction: 1 for a ListPopup, 2 for an ItemAdapter, 0 for a MyCircleIndicator. Each branch
 * casts the target without a check, so kind and target must match.
 */
package indicator;

import android.database.DataSetObserver;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator.MyCircleIndicator;

import popup.ListPopup;

import adapter.ItemAdapter;

public final class DelegatingDataObserver extends DataSetObserver {
    // Selects which kind of target the data-set events are forwarded to
    public final int kind;
    /**
     * A target that doesn't match its kind throws ClassCastException on the first notification.
     */
    public final Object target;

    public DelegatingDataObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                super.onChanged();
                int defaultFlags = MyCircleIndicator.DEFAULT_FLAGS;
                ((MyCircleIndicator) this.target).getClass();
                return;
            case 1:
                ListPopup popup = (ListPopup) this.target;
                // Only a visible popup is repositioned; a hidden one ignores the change.
                if (popup.popupWindow.isShowing()) {
                    popup.updatePosition();
                    return;
                }
                return;
            default:
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                // onChanged sets dataChanged to true and onInvalidated sets it to false, so the
                // flag reflects the latest event.
                itemAdapter.dataChanged = true;
                itemAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.kind) {
            case 1:
                ((ListPopup) this.target).dismiss();
                return;
            case 2:
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                itemAdapter.dataChanged = false;
                itemAdapter.notifyDataSetInvalidated();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
