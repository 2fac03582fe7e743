/*
 * Supplies a view's outline by copying it from another drawable, picked by kind. target must be a
 * LauncherHomePage for kind 0 and a Chip for any other kind, or the cast fails.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.chip.Chip;

public final class PageOutlineProvider extends ViewOutlineProvider {
    public final KeyEvent.Callback target;

    public PageOutlineProvider(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // 0: outline of the library header background, otherwise the chip's drawable
    public final int kind;

    @Override
    public final void getOutline(View view, Outline outline) {
        KeyEvent.Callback callback = target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(outline, "outline");
                int sharedValue = LauncherHomePage.sharedValue;
                ((LauncherHomePage) callback).getLibraryBinding().headerContainer.getBackground().getOutline(outline);
                break;
            default:
                android.graphics.drawable.Drawable drawable = ((Chip) callback).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                    break;
                } else {
                    // Without a chip drawable the outline is made fully transparent, so it casts
                    // no visible shadow.
                    outline.setAlpha(0.0f);
                    break;
                }
        }
    }
}
