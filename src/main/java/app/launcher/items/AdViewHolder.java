/*
 * Wraps a row view in a recycler view holder, keeping a binding rebuilt from the same layout view
 * that is passed to the superclass.
 */
package app.launcher.items;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.IconRowBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;

    public AdViewHolder(IconRowBinding itemBinding) {
        super((LinearLayout) itemBinding.y);
        this.binding = IconRowBinding.bind((LinearLayout) itemBinding.y);
    }
}
