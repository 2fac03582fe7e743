package app.setup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

import java.util.Objects;

import app.binding.WallpaperPreviewBinding;
import app.launcher.adapters.PanelViewHolder;

/**
 * The wallpaper slider of WallpaperSettingActivity (its imageSliderAdapter / adManager): one page
 * per saved home/lock wallpaper pair. The list arrives through {@link #differ}
 * (LauncherCallback 28 submits the activity's wallpapers).
 */
public final class WallpaperActionHost extends RecyclerView.Adapter<PanelViewHolder> {
    public final WallpaperSettingActivity activity;
    public final AsyncListDiffer<WallpaperItem> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<WallpaperItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull WallpaperItem oldItem, @NonNull WallpaperItem newItem) {
            return oldItem.homeId == newItem.homeId && oldItem.lockId == newItem.lockId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull WallpaperItem oldItem, @NonNull WallpaperItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    });

    public WallpaperActionHost(WallpaperSettingActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public PanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PanelViewHolder(this, WallpaperPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PanelViewHolder holder, int position) {
        holder.binding.setWallpaper(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
