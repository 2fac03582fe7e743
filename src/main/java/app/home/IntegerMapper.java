/*
 * Adapts a Kotlin Function1 to java.util.function.Function. apply invokes the wrapped function and
 * casts its result to Integer, so a non-null result of any other type throws ClassCastException.
 */
package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.function.Function;

public final class IntegerMapper implements Function {
    public final Function1 function;

    public IntegerMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return apply$lambda$0(this.function, obj);
    }

    private static final Integer apply$lambda$0(Function1 invoker, Object obj) {
        Intrinsics.checkNotNullParameter(invoker, "$tmp0");
        return (Integer) invoker.invoke(obj);
    }
}
