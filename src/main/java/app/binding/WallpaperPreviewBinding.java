/*
 * Binds one page of a wallpaper slider holding a home image and a lock image. inflate builds the
 * page and finds both images by id, and setWallpaper records the item and loads each image from
 * the item's stored file path. The class is not final, and WallpaperPreviewBindingImpl extends it.
 */
package app.binding;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UtilsKt;

public class WallpaperPreviewBinding implements ViewBinding {
    public final View root;
    /**
     * Set to 0 in the static block, and final, so it stays 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The item last passed to setWallpaper. It is null before the first call and after a call with
     * null.
     */
    public WallpaperItem wallpaper;
    public final ShapeableImageView homeImage;
    public final ShapeableImageView lockImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public WallpaperPreviewBinding(View root, ShapeableImageView homeImage, ShapeableImageView lockImage) {
        this.root = root;
        this.homeImage = homeImage;
        this.lockImage = lockImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates one page of the wallpaper slider (item_wallpaper_preview: home and lock previews). */
    public static WallpaperPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the page the parent's layout params
        // without adding it, so the caller must add the view itself.
        View view = inflater.inflate(R.layout.item_wallpaper_preview, parent, false);
        return new WallpaperPreviewBinding(view, view.findViewById(R.id.wallpaper_home_image), view.findViewById(R.id.wallpaper_lock_image));
    }

    /** Shows the pair: the home and lock images load from the item's saved files. */
    public void setWallpaper(WallpaperItem wallpaper) {
        this.wallpaper = wallpaper;
        // A null item does not skip the loads; it sends null paths to both of them.
        UtilsKt.loadSliderImage(homeImage, wallpaper != null ? wallpaper.homeFilePath : null);
        UtilsKt.loadSliderImage(lockImage, wallpaper != null ? wallpaper.lockFilePath : null);
    }

}
