package app.wallpaper;

import app.appset.client.ClientRepository;

import app.iconpack.IconCacheUtils;

import app.launcher.database.WallpaperDaoImpl;

import app.utils.BitmapUtils;

import V1.u_2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the wallpaper ClientRepository built on the database's wallpaper DAO and shares its scope.
 */
public final class WallpaperViewModel extends androidx.lifecycle.a_2 {
    public final ClientRepository repository;
    public final u_2 scope;

    public WallpaperViewModel(final Application application) {
        super();
        Intrinsics.e("application", application);
        ArrayList items = IconCacheUtils.items;
        // The application context backs the database, so the DAO is not tied to an activity.
        Context context = application.getApplicationContext();
        Intrinsics.d("getApplicationContext(...)", context);
        final WallpaperDaoImpl dao = BitmapUtils.getDatabase(context).getWallpaperDao();
        this.repository = new ClientRepository(dao, application);
        // Reuses the repository's scope; the cast fails if that scope is not a u_2.
        this.scope = (u_2) this.repository.scope;
    }
}
