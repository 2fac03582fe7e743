package app.setup;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.IconRowBinding;

/**
 * Holder of one app tile in IconAdapter's home-callbacks mode (kind 2): the tile of a category's
 * app grid, opened by ItemClickListener kind 3.
 */
public final class DocViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;

    public DocViewHolder(IconRowBinding binding) {
        super(binding.y);
        this.binding = binding;
    }
}
