package app.setup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem;

/**
 * The widget editor screen (UpdateWidgetsActivity) as its list adapter (WidgetListAdapter) sees
 * it: the rows report a removal and the start of a drag to it.
 */
public interface WidgetsActions {
    /** The row's remove button: drop the widget from the home screen. */
    void onRemoveWidget(WidgetItem item);

    /** The row's drag handle was pressed: start reordering that row. */
    void onStartDrag(RecyclerView.ViewHolder holder);
}
