/*
 * Wraps the WallpaperRepository constructor as a one-argument function, so a holder can build the
 * repository from a Context when it is first needed. The shared instance, factory, is created in
 * the static block with arity 1 and the constructor's JVM signature as metadata.
 */
package app.wallpaper;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperRepositoryFactory extends FunctionReferenceImpl implements Function1 {
    public static final WallpaperRepositoryFactory factory;

    @Override
    public Object invoke(Object object) {
        final Context context = (Context) object;
        // A null context fails here, reported under the name p0, before the constructor runs.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new WallpaperRepository(context);
    }

    public WallpaperRepositoryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        factory = new WallpaperRepositoryFactory(1, WallpaperRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
