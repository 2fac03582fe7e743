package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;

/**
 * Page-change callback chosen by kind. Kind 0 (WallpaperSettingActivity's wallpaper pager) keeps
 * the activity's selectedIndex on the shown page. Kind 2 (the widget picker's preview pager)
 * re-applies the page transformer, so the scaled neighbours are redrawn for the new page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner) {
        this(owner, 0);
    }

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 0) {
            ((WallpaperSettingActivity) owner).selectedIndex = position;
        } else if (kind == 2) {
            ((ViewPager2) owner).requestTransform();
        }
    }
}
