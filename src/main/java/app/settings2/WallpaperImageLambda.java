/*
 * A Kotlin function object with two jobs, chosen by action. Action 0 takes a tap position and
 * opens the options dialog. Any other action receives a Glide RequestBuilder and returns it
 * configured for the wallpaper load. That configuration adds a listener backed by
 * WallpaperGlideRequestListener, a cross-fade, software bitmaps only and fit-center scaling.
 */
package app.settings2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperImageLambda extends Lambda implements Function1 {

    public final int action;
    public final WallpaperScreen screen;

    public WallpaperImageLambda(WallpaperScreen wallpaperScreen, int i) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.action = i;
        this.screen = wallpaperScreen;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.action) {
            case 0: {
                // The argument must be an Offset. Any other type throws ClassCastException before
                // the dialog opens.
                Object position = obj; // the tap position (a Compose Offset), not used
                int i = WallpaperScreen.DEFAULT_FLAGS;
                WallpaperScreen wallpaperScreen = this.screen;
                wallpaperScreen.showOptionsDialog();
                return Unit.INSTANCE;
            }
            default: {
                RequestBuilder builder = (RequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "it");
                WallpaperScreen wallpaperScreen2 = this.screen;
                // This listener resumes the postponed transition and records the loaded drawable
                // for the later previews.
                RequestBuilder withListener = builder.listener(new WallpaperGlideRequestListener(wallpaperScreen2));
                // A cross-fade from the placeholder to the image.
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade();
                RequestBuilder withTransition = (RequestBuilder) withListener.transition(transitionOptions);
                withTransition.getClass();
                // Hardware bitmaps are turned off because a hardware bitmap cannot be drawn on a
                // software canvas or read back. The preview step both draws the view into a bitmap
                // and copies the loaded image.
                RequestBuilder withOption = (RequestBuilder) withTransition.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
                withOption.getClass();
                // fitCenter scales the whole image to fit inside the view while keeping its aspect
                // ratio, so nothing is cropped.
                RequestBuilder result = (RequestBuilder) withOption.fitCenter();

                return result;
            }
        }
    }
}
