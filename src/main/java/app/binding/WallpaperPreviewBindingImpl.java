/*
 * Extends the wallpaper page binding with a dirty-flag word and an id table. M reports whether any
 * work is pending. L takes and clears the flags under this instance's lock, then, if either of the
 * two low bits was set, reloads the home and lock images from the current wallpaper's paths.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UtilsKt;
import com.google.android.material.imageview.ShapeableImageView;

public final class WallpaperPreviewBindingImpl extends WallpaperPreviewBinding {
    /**
     * Five view ids map to the indexes 3 through 7. The static block fills it once, when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362609, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131362578, 5);
        sViewsWithIds.put(2131362166, 6);
        sViewsWithIds.put(2131362577, 7);
    }
    public long mDirtyFlags;

    public WallpaperPreviewBindingImpl(View v, ShapeableImageView homeImage, ShapeableImageView lockImage) {
        super(v, homeImage, lockImage);
    }

    /**
     * Returns true for any nonzero flag word and false only for 0.
     */
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void L() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags inside the lock means a flag set while the images
        // load below is kept for the next L instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wallpaperLockFilePath = null;
        java.lang.String wallpaperHomeFilePath = null;
        // The item is read once, so both paths come from the same wallpaper even if the field
        // changes during the loads.
        WallpaperItem wallpaper = this.wallpaper;

        // Bits 0x1 and 0x2 both trigger a refresh. For example, 0x2 & 0x3 is 2, so the images
        // reload, while 0x4 & 0x3 is 0, so nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no wallpaper, both paths stay null and are still passed to the loads below.
                if (wallpaper != null) {
                    // read wallpaper.lockFilePath
                    wallpaperLockFilePath = wallpaper.lockFilePath;
                    // read wallpaper.homeFilePath
                    wallpaperHomeFilePath = wallpaper.homeFilePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            UtilsKt.loadSliderImage(this.homeImage, wallpaperHomeFilePath);
            UtilsKt.loadSliderImage(this.lockImage, wallpaperLockFilePath);
        }
    }
}
