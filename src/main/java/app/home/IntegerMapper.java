package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import app.functions.Invoker;
import app.mapping.Mapper;
import kotlin.jvm.internal.Intrinsics;
import java.util.function.Function;

/**
 * Function that forwards to the Invoker and casts the result to Integer; a non-Integer result
 * throws ClassCastException.
 */
public final class IntegerMapper implements Function {
    public final Invoker function;

    public IntegerMapper(Mapper function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return apply$lambda$0(this.function, obj);
    }

    private static final Integer apply$lambda$0(Invoker invoker, Object obj) {
        int i = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter(invoker, "$tmp0");
        return (Integer) invoker.invoke(obj);
    }
}
