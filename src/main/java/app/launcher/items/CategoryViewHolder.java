package app.launcher.items;

import android.widget.RelativeLayout;

import bindings.CategoryItemBinding;

/**
 * Holds one category row, whose root view must be a RelativeLayout.
 */
public final class CategoryViewHolder extends androidx.recyclerview.widget.z0_2 {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = CategoryItemBinding.bind((RelativeLayout) binding.root);
    }
}
