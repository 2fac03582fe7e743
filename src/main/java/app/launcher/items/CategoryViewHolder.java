/*
 * Holds one category row: its root RelativeLayout is given to RecyclerView, and a binding made
 * again from that root exposes the row's icons, stub and title.
 */
package app.launcher.items;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import bindings.CategoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = CategoryItemBinding.bind((RelativeLayout) binding.root);
    }
}
