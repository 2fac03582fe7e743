package app.settings2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;
import com.bumptech.glide.RequestBuilder;

import C3.o_2;
import C3.q_2;
import C3.v_2;
import E3.b_2;
import N6.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function whose behavior depends on action. Action 0 opens the options dialog and
 * returns Unit. Any other value decorates a Glide RequestBuilder and returns the decorated
 * builder.
 */
public final class WallpaperImageLambda extends Lambda implements Function1 {

    public final int action;
    public final WallpaperScreen screen;

    public WallpaperImageLambda(WallpaperScreen wallpaperScreen, int i) {
        super(1);
        this.action = i;
        this.screen = wallpaperScreen;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.action) {
            case 0: {
                // The argument must be a d0.c_2. Any other type throws ClassCastException before
                // the dialog opens.
                long position = ((d0.c_2) obj).a;
                int i = WallpaperScreen.DEFAULT_FLAGS;
                WallpaperScreen wallpaperScreen = this.screen;
                wallpaperScreen.showOptionsDialog();
                return Unit.INSTANCE;
            }
            default: {
                RequestBuilder builder = (RequestBuilder) obj;
                Intrinsics.e("it", builder);
                WallpaperScreen wallpaperScreen2 = this.screen;
                // The listener lets the screen resume its postponed enter transition once the
                // image is ready. The caller gets the builder returned by the last step of the
                // chain, not the one passed in.
                RequestBuilder withListener = builder.z(new WallpaperGlideRequestListener(wallpaperScreen2));
                b_2 transitionOptions = new b_2();
                transitionOptions.x = new c_2(16);
                RequestBuilder withTransition = (RequestBuilder) withListener.K(transitionOptions);
                withTransition.getClass();
                RequestBuilder withOption = (RequestBuilder) withTransition.q(q_2.i, Boolean.FALSE);
                withOption.getClass();
                RequestBuilder result = (RequestBuilder) withOption.o(o_2.b, new v_2(), true);
                return result;
            }
        }
    }
}
