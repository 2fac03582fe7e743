/*
 * Adapts a Kotlin lambda to an RxJava Function and casts the lambda's result to the type the
 * stream expects. Modes 0 and 1 both cast to ObservableSource, and any other mode casts to
 * SuggestionsResult. A result of another type throws ClassCastException when apply runs.
 */
package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultMapper implements Function {
    public final int mode;

    public final Function1 function;


    public ResultMapper(Lambda function,int mode){
        this.mode = mode;
        // The Lambda is cast to Function1 here, so a lambda that does not implement Function1
        // fails at construction rather than at apply.
        this.function = (Function1) function;
    }
    @Override
    public final Object apply(Object p0) {
        switch (mode) {
            case 0:
                return apply$lambda$0(function, p0);
            case 1:
                return apply$lambda$1(function, p0);
            default:
                return apply$lambda$2(function, p0);

        }
    }

    private static final ObservableSource apply$lambda$0(Function1 invoker, Object value) {
        Intrinsics.checkNotNullParameter(invoker, "$tmp0");
        return (ObservableSource) invoker.invoke(value);
    }

    private static final ObservableSource apply$lambda$1(Function1 invoker, Object value) {
        Intrinsics.checkNotNullParameter(invoker, "$tmp0");
        return (ObservableSource) invoker.invoke(value);
    }

    private static final SuggestionsResult apply$lambda$2(Function1 invoker, Object value) {
        Intrinsics.checkNotNullParameter(invoker, "$tmp0");
        return (SuggestionsResult) invoker.invoke(value);
    }
}
