/*
 * Shows launcher items in a recycler list with two row kinds, picked by each item's type:
 * title-and-icon rows and single-letter rows. The item count, row types and bindings all read the
 * AsyncListDiffer's current list. Title rows get a click listener that launches the item through
 * the home callbacks. Letter rows show the first character of the item's title and get no
 * listener. If binding throws, the error is printed and the row is blanked rather than crashing
 * the list.
 */
package app.launcher.items;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import databinding.LetterItemBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.TitleIconItemBinding;
import app.fastscroll.ItemAdapter;
import app.home.HomeCallbacks;
import app.iconpack.IconCacheUtils;

public final class LauncherItemAdapter extends RecyclerView.Adapter implements ItemAdapter {
    /**
     * Holds the displayed list. It computes diffs off the main thread and then applies them to
     * this adapter.
     */
    public final AsyncListDiffer differ;
    /**
     * Passed into every title row's click listener; when null, taps on title rows do nothing.
     */
    public final HomeCallbacks owner;

    public LauncherItemAdapter(HomeCallbacks homeCallbacks) {
        this.owner = homeCallbacks;
        this.differ = new AsyncListDiffer(this, new CategoryDiffCallback(2));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int i) {
        // The value returned here is the viewType that onCreateViewHolder receives, so any item
        // type other than 0 gets a letter row.
        return ((LauncherItem) this.differ.getCurrentList().get(i)).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Any exception during binding is printed and swallowed, and the row's text and click
        // listener are cleared.
        try {
            LauncherItem launcherItem = (LauncherItem) differ.getCurrentList().get(i);
            // A null entry binds nothing and leaves whatever the recycled row showed before.
            if (launcherItem != null) {
                if (holder instanceof TitleIconViewHolder) {
                    ((MaterialTextView) ((TitleIconViewHolder) holder).binding.title).setText(launcherItem.getTitle());
                    // An icon file path takes priority over the in-memory drawable. With neither,
                    // the preview is cleared.
                    String iconFilePath = launcherItem.getIcon_file_path();
                    if (iconFilePath != null) {
                        TitleIconViewHolder titleIconViewHolder = (TitleIconViewHolder) holder;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) titleIconViewHolder.binding.preview;
                        IconCacheUtils.loadIntoImageView(shapeableImageView, iconFilePath, ((ShapeableImageView) titleIconViewHolder.binding.preview).getWidth(), 4);
                    } else {
                        Drawable icon = launcherItem.getIcon();
                        if (icon != null) {
                            TitleIconViewHolder titleIconViewHolder2 = (TitleIconViewHolder) holder;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) titleIconViewHolder2.binding.preview;
                            IconCacheUtils.loadIntoImageView(shapeableImageView2, icon, ((ShapeableImageView) titleIconViewHolder2.binding.preview).getWidth(), 4);
                        } else {
                            ShapeableImageView preview = (ShapeableImageView) ((TitleIconViewHolder) holder).binding.preview;
                            // Clearing the Glide request first stops an earlier load for a
                            // recycled row from filling the preview later.
                            Glide.with(preview).clear(preview);
                            preview.setImageDrawable(null);
                        }
                    }
                    // Case 1 of the shared click listener launches the item only when its title is
                    // non-empty.
                    holder.itemView.setOnClickListener(new ItemClickListener(this, launcherItem, holder, 1));
                } else if (holder instanceof LetterViewHolder) {
                    // An empty title makes substring throw, and the catch below blanks the letter.
                    // A null title becomes the text "null" through String.valueOf, so "n" is
                    // shown.
                    String substring = String.valueOf(launcherItem.getTitle()).substring(0, 1);
                    ((MaterialTextView) ((LetterViewHolder) holder).binding.letter).setText(substring);
                }
            }
        } catch (Exception e5) {
            e5.printStackTrace();
            holder.itemView.setOnClickListener(null);
            if (holder instanceof LetterViewHolder) {
                ((MaterialTextView) ((LetterViewHolder) holder).binding.letter).setText("");
            } else if (holder instanceof TitleIconViewHolder) {
                ((MaterialTextView) ((TitleIconViewHolder) holder).binding.title).setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 gets a title-and-icon row; every other type gets a letter row.
        if (i == 0) {
            return new TitleIconViewHolder(TitleIconItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imported_applications_wifi, viewGroup, false)));
        }
        return new LetterViewHolder(LetterItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punctuation_classifier, viewGroup, false)));
    }
}
