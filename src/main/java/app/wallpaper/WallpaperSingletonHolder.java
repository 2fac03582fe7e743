/*
 * Specializes SingletonHolder for wallpaper use and passes the creation function to the base class
 * unchanged.
 */
package app.wallpaper;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.SingletonHolder;

import kotlin.jvm.functions.Function1;

public final class WallpaperSingletonHolder extends SingletonHolder {
    public WallpaperSingletonHolder(final Function1 instantiation) {
        super(instantiation);
    }
}
