package app.home;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.ui.binding.BindingLambda;

/**
 * List-update callback of DragItemAdapter's differ: each update goes to the adapter first, then
 * the bound action runs (BindingLambda 1 copies the differ's list into the adapter's items).
 */
public final class ActionAdapterWrapper implements ListUpdateCallback {
    public final kotlin.jvm.functions.Function0 action;
    public final AdapterListUpdateCallback config;

    public ActionAdapterWrapper(AdapterListUpdateCallback config, BindingLambda bindingLambda) {
        this.config = config;
        this.action = bindingLambda;
    }

    @Override
    public void onInserted(int position, int count) {
        config.onInserted(position, count);
        e();
    }

    @Override
    public void onRemoved(int position, int count) {
        config.onRemoved(position, count);
        e();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        config.onMoved(fromPosition, toPosition);
        e();
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        config.onChanged(position, count, payload);
        e();
    }

    /**
     * The bound action runs after the update reached the adapter, every time.
     */
    public final void e() {
        this.action.invoke();
    }
}
