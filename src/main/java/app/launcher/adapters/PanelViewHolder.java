/*
 * Holds one wallpaper preview item, keeping its binding and the WallpaperActionHost passed in, so
 * code holding the row can reach both.
 */
package app.launcher.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WallpaperPreviewBinding;
import app.setup.WallpaperActionHost;

public final class PanelViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperPreviewBinding binding;
    public final WallpaperActionHost adapter;

    public PanelViewHolder(WallpaperActionHost wallpaperListAdapter, WallpaperPreviewBinding wallpaperPreviewBinding) {
        super(wallpaperPreviewBinding.root);
        this.adapter = wallpaperListAdapter;
        this.binding = wallpaperPreviewBinding;
    }
}
