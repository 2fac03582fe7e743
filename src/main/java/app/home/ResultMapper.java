package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import app.functions.Invoker;
import app.operators.MapFunction;
import app.reactive.MappedResult;
import app.runtime.Intrinsics;
import app.runtime.LambdaBase;

/**
 * MapFunction where mode decides only the cast on the invoker's result. Modes 0 and 1 cast to
 * MappedResult; any other mode casts to SuggestionsResult.
 */
public final class ResultMapper implements MapFunction {
    public final int mode;

    public final Invoker function;


    public ResultMapper(LambdaBase function,int mode){
        this.mode = mode;
        // The cast happens here, so a LambdaBase that is not an Invoker fails with
        // ClassCastException at construction rather than in apply.
        this.function = (Invoker) function;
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

    private static final MappedResult apply$lambda$0(Invoker invoker, Object value) {
        int i = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter("$tmp0", invoker);
        return (MappedResult) invoker.invoke(value);
    }

    private static final MappedResult apply$lambda$1(Invoker invoker, Object value) {
        int i = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter("$tmp0", invoker);
        return (MappedResult) invoker.invoke(value);
    }

    private static final SuggestionsResult apply$lambda$2(Invoker invoker, Object value) {
        int i = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter("$tmp0", invoker);
        return (SuggestionsResult) invoker.invoke(value);
    }
}
