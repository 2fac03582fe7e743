package app.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

import java.util.List;

import app.actions.ActionLambda;
import app.lambdas.DispatchLambda;
import app.lambdas.LambdaDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * The widget picker's list (AppWidgetsFragment.widgetList): a header row per app
 * (WidgetsListSection; a tap runs clickAction, which opens that app's widgets in panel A) and rows
 * of widget previews (WidgetsListItemsHolder; a tap or long press runs secondAction, which adds the
 * widget). The rows' views are filled by LambdaDispatcher tag 8.
 */
public final class WidgetActionHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_WIDGETS = 1;

    public final UpdateWidgetsActivity activity;
    public final AppWidgetsFragment fragment;
    public final DispatchLambda clickAction;
    public final ActionLambda secondAction;
    /** WidgetsListItem rows; DispatchRunnable case 11 swaps in a new list when it changed. */
    public List items;
    /** A section header tap (MultiActionClickListener 3). */
    public final Function1<Object, Object> onSectionClick;
    /** A preview tap (MultiActionClickListener 2) and long press (MultiActionLongClickListener 1). */
    public final Function1<Object, Object> onWidgetClick;
    public final Function1<Object, Object> onWidgetLongClick;

    public WidgetActionHost(UpdateWidgetsActivity activity, List items, AppWidgetsFragment fragment,
                            DispatchLambda clickAction, ActionLambda secondAction) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
        this.clickAction = clickAction;
        this.secondAction = secondAction;
        this.onSectionClick = section -> clickAction.invoke(section);
        this.onWidgetClick = secondAction;
        this.onWidgetLongClick = secondAction;
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof WidgetsListSection ? TYPE_SECTION : TYPE_WIDGETS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SECTION ? R.layout.widgets_section_item : R.layout.widgets_items_holder;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        new LambdaDispatcher(items.get(position), 8, this).invoke(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
