package app.launcher.database;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the layout-preview card of ChangeLayoutScreen's CardAdapter (kind 7: a
 * RelativeLayout root holding the MaterialCardView card, its top strip and the ConstraintLayout
 * content; layout 0x7f0d004c, res/layout/layout_preview_card.xml). Callers cast each field to its
 * view type. R8 had merged this binding with others under one name: the home loading overlay's
 * binding is app.binding.LoadingScreenBinding, the wallpaper DAO is WallpaperDaoImpl.
 */
public final class LoadingScreenBinding implements ViewBinding {
    public final Object root;
    public final int kind;
    public final Object card;
    public final Object strip;
    public final Object content;

    public LoadingScreenBinding(RelativeLayout root, MaterialCardView card, MaterialCardView strip, ConstraintLayout content, int kind) {
        this.root = root;
        this.card = card;
        this.strip = strip;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
