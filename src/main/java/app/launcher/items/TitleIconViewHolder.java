/*
 * Holds a title-and-icon row of the launcher item list, keeping a binding rebuilt from the same
 * root view that is passed to the superclass.
 */
package app.launcher.items;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.TitleIconItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconViewHolder extends RecyclerView.ViewHolder {

    public final TitleIconItemBinding binding;

    public TitleIconViewHolder(TitleIconItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = TitleIconItemBinding.bind((ConstraintLayout) itemBinding.root);
    }
}
