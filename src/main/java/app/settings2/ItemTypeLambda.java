/*
 * Three shared single-argument callbacks that take an item and return Unit without changing
 * anything. Each instance is built once in the static block with arity 1 and a selector: 0 checks
 * that the argument is a non-null CategoryItem, 1 that it is a non-null LauncherItem, and 2
 * accepts any non-null object. Passing the wrong type to the first two throws ClassCastException
 * from the cast.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

public final class ItemTypeLambda extends Lambda implements Function1 {
    public static final ItemTypeLambda categoryItemLambda;
    public static final ItemTypeLambda launcherItemLambda;
    public static final ItemTypeLambda longLambda;
    public final int $arity;

    public ItemTypeLambda(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    static {
        categoryItemLambda = new ItemTypeLambda(1, 0);
        launcherItemLambda = new ItemTypeLambda(1, 1);
        longLambda = new ItemTypeLambda(1, 2);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                Intrinsics.checkNotNullParameter((CategoryItem) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((LauncherItem) obj, "it");
                return Unit.INSTANCE;
            default:
                // The getClass call acts only as a null check, throwing NullPointerException on a
                // null argument.
                obj.getClass(); // (a Compose pan value in the first commit; no app code calls this kind)

                return Unit.INSTANCE;
        }
    }
}
