/*
 * Holds one category row built from the shared icon-row binding. It keeps the binding for view
 * access and the owning CategoryAdapter so binds and clicks reach its selection state.
 */
package app.launcher.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import crashlytics.persistence.IconViewBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final IconViewBinding binding;
    public final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, IconViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = categoryAdapter;
        this.binding = binding;
    }
}
