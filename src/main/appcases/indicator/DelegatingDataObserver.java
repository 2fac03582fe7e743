/*
 * Handles adapter data-set events according to kind. A change event is handled only for kind 0,
 * which calls the base method and then uses target. Invalidation always goes to the base method.
 */
package indicator;

import android.database.DataSetObserver;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator.MyCircleIndicator;



public final class DelegatingDataObserver extends DataSetObserver {
    // Selects which kind of target the data-set events are forwarded to
    public final int kind;
    public final Object target;

    public DelegatingDataObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // Kinds other than 0 have no case here, so their change events are dropped without calling
        // the base method.
        switch (this.kind) {
            case 0:
                super.onChanged();
                // The next line throws ClassCastException unless target is a MyCircleIndicator,
                // and NullPointerException if target is null.
                int defaultFlags = MyCircleIndicator.DEFAULT_FLAGS;
                ((MyCircleIndicator) this.target).getClass();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.kind) {
            default:
                super.onInvalidated();
                return;
        }
    }
}
