package crashlytics.persistence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

/**
 * View binding of two small layouts, merged into one class (callers cast each field to its view
 * type): the app row of the app lists (AppListAdapter, CategoryAdapter: inflate(inflater, parent),
 * layout item_app_list) and the "set wallpaper on" dialog of the wallpaper screens (WallpaperScreen:
 * inflate(inflater), layout dialog_wallpaper_target). Fields of the other layout are null.
 */
public final class IconViewBinding implements ViewBinding {
    /** The layout's root, a ConstraintLayout. */
    public final Object root;
    // app row
    public final Object materialDivider;
    public final Object preview;
    public final Object title;
    public final Object appStatus;
    public final Object appDetail;
    // wallpaper target dialog
    public final Object imgHomeScreen;
    public final Object imgLockScreen;
    public final Object btnHome;
    public final Object btnLock;
    public final Object btnBoth;

    private IconViewBinding(View root, boolean appRow) {
        this.root = root;
        this.materialDivider = appRow ? root.findViewById(R.id.app_list_divider) : null;
        this.preview = appRow ? root.findViewById(R.id.app_list_preview) : null;
        this.title = appRow ? root.findViewById(R.id.app_list_title) : null;
        this.appStatus = appRow ? root.findViewById(R.id.app_list_status) : null;
        this.appDetail = appRow ? root.findViewById(R.id.app_list_detail) : null;
        this.imgHomeScreen = appRow ? null : root.findViewById(R.id.wallpaper_target_home_image);
        this.imgLockScreen = appRow ? null : root.findViewById(R.id.wallpaper_target_lock_image);
        this.btnHome = appRow ? null : root.findViewById(R.id.wallpaper_target_home);
        this.btnLock = appRow ? null : root.findViewById(R.id.wallpaper_target_lock);
        this.btnBoth = appRow ? null : root.findViewById(R.id.wallpaper_target_both);
    }

    @Override
    public View getRoot() {
        return (View) root;
    }

    /** The app row, laid out for parent but not added to it. */
    public static IconViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new IconViewBinding(inflater.inflate(R.layout.item_app_list, parent, false), true);
    }

    /** The wallpaper target dialog's content. */
    public static IconViewBinding inflate(LayoutInflater inflater) {
        return new IconViewBinding(inflater.inflate(R.layout.dialog_wallpaper_target, null, false), false);
    }
}
