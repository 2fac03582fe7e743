/*
 * Sets an ImageView's visibility on whatever thread runs it, picked by kind: 0 and 2 show the
 * view, and 1 and every other kind set it to GONE. Kinds 0 and 1 call the view directly, while the
 * other kinds do nothing when it is null.
 */
package app.home;

import android.widget.ImageView;
import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final ImageView view;

    public VisibilityRunnable(ImageView imageView, int kind) {
        this.kind = kind;
        this.view = imageView;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.view.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.view.setVisibility(View.GONE);
                return;
            case 2:
                ImageView imageView = this.view;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                ImageView imageView2 = this.view;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
