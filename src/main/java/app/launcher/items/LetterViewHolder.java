/*
 * Holds a letter row of the launcher item list, keeping a binding rebuilt from the same root view
 * that the superclass holds.
 */
package app.launcher.items;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LetterItemBinding;

public final class LetterViewHolder extends RecyclerView.ViewHolder {

    public final LetterItemBinding binding;

    public LetterViewHolder(LetterItemBinding itemBinding) {
        super((RelativeLayout) itemBinding.root);
        this.binding = LetterItemBinding.bind((RelativeLayout) itemBinding.root);
    }
}
