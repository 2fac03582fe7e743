package app.appset.client;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "used apps" card on the widgets page (layout 0x7f0d0064): the card itself
 * as root and its title text as content. kind tells the bindings built by the same call site
 * apart (ViewSetupListener passes 13).
 */
public final class WidgetsUsedAppsBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View content;

    public WidgetsUsedAppsBinding(View root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
