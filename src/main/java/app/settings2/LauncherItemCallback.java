/*
 * Shared two-argument callback, taking a launcher item and a Boolean, that checks its arguments
 * and returns Unit with no other effect.
 */
package app.settings2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LauncherItemCallback extends Lambda implements Function2 {
    public static final LauncherItemCallback instance = new LauncherItemCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LauncherItem launcherItem = (LauncherItem) obj;
        ((Boolean) obj2).booleanValue();
        // A null item throws here; a null Boolean has already failed at the unboxing above.
        Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
        return Unit.INSTANCE;
    }

    public LauncherItemCallback(int i) {
        super(i);
    }
}
