/*
 * Shows launcher apps as icon rows over an AsyncListDiffer, so getItemCount and onBindViewHolder
 * both read the differ's current list. Each bind fills the icon and the title. Depending on the
 * screen type, it then shows either a hide switch or a category line. Finally it wires the switch
 * to AppHideListener and the row to ItemClickListener, and both are given this adapter and the
 * item.
 */
package app.launcher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import app.fastscroll.ItemAdapter;
import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import app.launcher.items.CategoryDiffCallback;
import app.launcher.items.ItemClickListener;
import crashlytics.persistence.IconViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter implements ItemAdapter {
    public final String screenType;  // APP_LIBRARY, HIDDEN_APP
    /**
     * AppHideListener calls this with the item and the new checked state.
     */
    public final Function2 hideListener;
    public final Function1 openListener;
    public final AsyncListDiffer differ;

    public AppListAdapter(String str,
                          Function2 suspendLambda,
                          Function1 invoker) {
        super();
        this.screenType = str;
        this.hideListener = suspendLambda;
        this.openListener = invoker;
        CategoryDiffCallback diffCallback = new CategoryDiffCallback(7);
        // New lists go to the differ, which diffs them in the background and notifies this adapter
        // of the changes.
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        IconViewBinding binding = IconViewBinding.inflate(inflater, viewGroup);
        return new AppItemViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        AppItemViewHolder viewHolder = (AppItemViewHolder) holder;
        LauncherItem data = (LauncherItem) this.differ.getCurrentList().get(n);
        // A null entry in the current list throws here, so a row is never bound without an item.
        Intrinsics.checkNotNull(data);
        IconViewBinding binding = viewHolder.binding;
        MaterialDivider divider = (MaterialDivider) binding.materialDivider;
        ViewUtils.setMargins(divider, 0, 0, 0, 0);
        String imagePath = data.getIcon_file_path();
        // A null or empty icon path loads nothing, so the preview is cleared instead.
        if (imagePath != null && imagePath.length() > 0) {
            ShapeableImageView preview = (ShapeableImageView) binding.preview;
            IconCacheUtils.loadIntoImageView(preview, imagePath, 0, 2);
        } else {
            ShapeableImageView preview = (ShapeableImageView) binding.preview;
            Glide.with(preview).clear(preview);
            preview.setImageDrawable(null);
        }
        MaterialTextView title = (MaterialTextView) binding.title;
        title.setTextColor(title.getContext().getColor(2131099705));
        title.setText(String.valueOf(data.getTitle()));
        MaterialSwitch status = (MaterialSwitch) binding.appStatus;
        AppListAdapter adapter = viewHolder.adapter;
        // The switch shows only on the HIDDEN_APP screen and the detail line shows on every other
        // screen, so exactly one of the two is visible.
        status.setVisibility(Intrinsics.areEqual(adapter.screenType, "HIDDEN_APP") ? View.VISIBLE : View.GONE);
        MaterialTextView detail = (MaterialTextView) binding.appDetail;
        String screenType = adapter.screenType;
        detail.setVisibility(Intrinsics.areEqual(screenType, "HIDDEN_APP") ? View.GONE : View.VISIBLE);
        String text;
        if (Intrinsics.areEqual(screenType, "APP_LIBRARY")) {
            int categoryId = data.getCategoryId();
            Preferences preferences = Preferences.INSTANCE;
            Context context = detail.getContext();
            // Ids at or below the last default category id show the name wrapped in the formatted
            // resource string, and higher ids show the raw name. For example, with a last default
            // id of 5, category 3 is formatted and category 8 is shown as is.
            text = categoryId <= preferences.getLastDefaultCategoryId(context)
                    ? detail.getContext().getString(2131951775, data.getCategoryName()) : data.getCategoryName();
        } else {
            // Any screen type other than APP_LIBRARY leaves the detail text empty.
            text = "";
        }
        detail.setText(text);
        // The old listener is removed before setChecked, so restoring the saved state on a
        // recycled row does not fire the previous item's hide callback.
        status.setOnCheckedChangeListener(null);
        status.setChecked(data.isAppHide());
        // The new listener is bound to this item, so later user toggles report the right
        // LauncherItem.
        status.setOnCheckedChangeListener(new AppHideListener(data, viewHolder, adapter));


        ItemClickListener clickListener = new ItemClickListener(data, viewHolder, adapter);

        viewHolder.itemView.setOnClickListener(clickListener);
    }
}
