/*
 * Lists categories as text-only rows built from the icon-row layout, hiding its preview, switch
 * and detail views. When the adapter is not selectable and has a LauncherItem, one row gets an end
 * drawable: either the row matching the item's category or the row at selectedPosition. The
 * matching row's position is recorded in selectedPosition. Taps go to ItemClickListener, which
 * receives this adapter.
 */
package app.launcher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import app.launcher.items.CategoryDiffCallback;
import app.launcher.items.ItemClickListener;
import crashlytics.persistence.IconViewBinding;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final LauncherItem launcherItem;
    public final boolean selectable;
    public final Function1 callback;
    /**
     * Adapter position of the marked row; it stays -1 until a row is marked.
     */
    public int selectedPosition;
    /**
     * While this is null, the mark follows the LauncherItem's own category. Once it is set, that
     * match no longer applies and only selectedPosition decides.
     */
    public CategoryItem selectedCategory;
    public final AsyncListDiffer differ;

    public CategoryAdapter(
            LauncherItem launcherItem, boolean selectable, Function1 invoker) {
        this.launcherItem = launcherItem;
        this.selectable = selectable;
        this.callback = invoker;
        this.selectedPosition = -1;
        CategoryDiffCallback diffCallback = new CategoryDiffCallback(5);
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        IconViewBinding binding = IconViewBinding.inflate(inflater, viewGroup);
        return new CategoryViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        CategoryItem data = (CategoryItem) this.differ.getCurrentList().get(n);
        if (data != null) {
            IconViewBinding binding = viewHolder.binding;
            MaterialTextView title = (MaterialTextView) binding.title;
            title.setTextColor(title.getContext().getColor(2131099705));
            int categoryId = data.getCategoryId();
            Preferences preferences = Preferences.INSTANCE;
            View detail = (MaterialTextView) binding.appDetail;
            Context context = detail.getContext();
            // Same naming rule as the app list: ids up to the last default id use the formatted
            // string, and higher ids use the raw name.
            String text = categoryId <= preferences.getLastDefaultCategoryId(context)
                    ? detail.getContext().getString(2131951775, data.getCategoryName()) : data.getCategoryName();
            title.setText(text);
            CategoryAdapter adapter = viewHolder.adapter;
            if (!adapter.selectable) {
                LauncherItem launcherItem = adapter.launcherItem;
                if (launcherItem != null) {
                    // The drawable shows when no category has been chosen yet and this row holds
                    // the item's category, or when this row sits at selectedPosition. Otherwise 0
                    // clears any drawable left from an earlier bind.
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            adapter.selectedCategory == null && data.getCategoryId() == launcherItem.getCategoryId()
                            || adapter.selectedPosition == viewHolder.getAdapterPosition() ? 2131230957 : 0, 0);
                    // Records the initial match before any tap. For example, if the item is in
                    // category 4 and that row is at adapter position 2, selectedPosition becomes
                    // 2.
                    if (adapter.selectedCategory == null && data.getCategoryId() == launcherItem.getCategoryId()) {
                        adapter.selectedPosition = viewHolder.getAdapterPosition();
                    }
                }
            }
            View preview = (ShapeableImageView) binding.preview;
            // The shared layout also has image, switch and detail views that category rows don't
            // use, so all three are hidden on each bind.
            preview.setVisibility(View.GONE);
            View appStatus = (MaterialSwitch) binding.appStatus;
            appStatus.setVisibility(View.GONE);
            detail.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new ItemClickListener(adapter, data, viewHolder, 9));
        }
    }
}
