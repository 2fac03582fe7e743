package app.binding;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.google.android.material.imageview.ShapeableImageView;

import w1.e_2;

public abstract class WallpaperPreviewBinding extends e_2 {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Not final, so it can be replaced after construction. The subclass reads it again on every
     * L() call.
     */
    public WallpaperItem wallpaper;
    public final ShapeableImageView homeImage;
    public final ShapeableImageView lockImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public WallpaperPreviewBinding(View root, ShapeableImageView homeImage, ShapeableImageView lockImage) {
        super(root);
        this.homeImage = homeImage;
        this.lockImage = lockImage;
    }

}
