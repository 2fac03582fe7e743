/*
 * Holds one inflated icon row for AppListAdapter. It keeps the binding so binds can reach the
 * views, and the adapter so listeners can reach screenType and the callbacks.
 */
package app.launcher.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import crashlytics.persistence.IconViewBinding;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final IconViewBinding binding;
    public final AppListAdapter adapter;

    public AppItemViewHolder(AppListAdapter appListAdapter, IconViewBinding iconViewBinding) {
        super((ConstraintLayout) iconViewBinding.root);
        this.adapter = appListAdapter;
        this.binding = iconViewBinding;
    }
}
