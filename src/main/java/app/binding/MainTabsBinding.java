/*
 * Binds the wallpaper settings screen: a content ConstraintLayout, a native ad view, three text
 * views, a TabLayout and a ViewPager2. The static bind looks each child up by id under a given
 * root and builds the binding only when all seven are present. The constructor then exposes each
 * view under a type-based field and under the names the screens use. The class is not final, and
 * MainTabsBindingImpl extends it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class MainTabsBinding implements ViewBinding {
    // The names WallpaperSettingActivity, ViewSetupListener and LauncherCallback read.
    public final View root;
    public final TemplateView adView;
    public final MaterialTextView titleText;
    /**
     * subtitleText and txtWallpaperStatus are both the second text view, the one bind finds as the
     * status line.
     */
    public final MaterialTextView subtitleText;
    public final MaterialTextView txtWallpaperStatus;
    public final MaterialTextView actionText;
    /**
     * viewPager and wallpaperPager are one ViewPager2, so an adapter or page callback set through
     * either name applies to both.
     */
    public final ViewPager2 viewPager;
    public final ViewPager2 wallpaperPager;

    public final ConstraintLayout constraintLayout;
    public final TemplateView templateView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView3;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    public MainTabsBinding(View view, ConstraintLayout constraintLayout, TemplateView templateView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = view;
        this.constraintLayout = constraintLayout;
        this.templateView = templateView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.adView = templateView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.txtWallpaperStatus = materialTextView2;
        this.actionText = materialTextView3;
        this.viewPager = viewPager2;
        this.wallpaperPager = viewPager2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds the wallpaper-settings layout (0x7f0d0028) from its root: content 0x7f0a01b5, native ad
     * 0x7f0a0207, title 0x7f0a0332, status line 0x7f0a0333, action 0x7f0a0306, tabs 0x7f0a0341 and
     * the wallpaper pager 0x7f0a0343 (the ids MainTabsBindingImpl maps).
     */
    public static MainTabsBinding bind(View root) {
        // ViewBindings.findChildViewById searches the root's subtree and yields null when no child
        // has the id. Nothing throws until the combined check below.
        ConstraintLayout content = ViewBindings.findChildViewById(root, 2131362229);
        TemplateView ad = ViewBindings.findChildViewById(root, 2131362311);
        MaterialTextView title = ViewBindings.findChildViewById(root, 2131362610);
        MaterialTextView status = ViewBindings.findChildViewById(root, 2131362611);
        MaterialTextView action = ViewBindings.findChildViewById(root, 2131362566);
        TabLayout tabs = ViewBindings.findChildViewById(root, 2131362625);
        ViewPager2 pager = ViewBindings.findChildViewById(root, 2131362627);
        // Any single missing view aborts the whole bind. The message does not say which view is
        // missing, so a changed layout id shows up only as this generic NullPointerException.
        if (content == null || ad == null || title == null || status == null || action == null || tabs == null || pager == null) {
            throw new NullPointerException("Missing required view in the wallpaper settings layout");
        }
        // Argument order follows the constructor, so status goes to materialTextView2 and action
        // to materialTextView3.
        return new MainTabsBinding(root, content, ad, title, status, action, tabs, pager);
    }

}
