package app.launcher.items;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.td;

/**
 * Its item view is the LinearLayout root, and binding is rebuilt from that same root.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final td binding;

    public AdViewHolder(td itemBinding) {
        super((LinearLayout) itemBinding.y);
        this.binding = td.b((LinearLayout) itemBinding.y);
    }
}
