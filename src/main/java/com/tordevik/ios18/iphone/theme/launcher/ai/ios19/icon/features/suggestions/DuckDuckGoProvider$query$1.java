/*
 * Builds the handler that DuckDuckGoProvider.query hands to retryWhen. It receives the Observable
 * of failures and returns that stream flatMapped through $query$1$1, wrapped in a
 * SearchResultMapper with index 0, so each error is answered by whatever that mapper returns.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DuckDuckGoProvider$query$1 extends Lambda implements Function1 {
    public static final DuckDuckGoProvider$query$1 INSTANCE = new DuckDuckGoProvider$query$1();

    public DuckDuckGoProvider$query$1() {
        super(1);
    }

    // Accessor through which SearchResultMapper reaches invoke$lambda$0.
    public static io.reactivex.rxjava3.core.ObservableSource applyErrorMapper(Function1 tmp0, Object p0) {
        return invoke$lambda$0(tmp0, p0);
    }

    /**
     * Null-checks the function, invokes it and casts the result; a result that is not an
     * ObservableSource throws ClassCastException.
     */
    private static final io.reactivex.rxjava3.core.ObservableSource invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (io.reactivex.rxjava3.core.ObservableSource) tmp0.invoke(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((io.reactivex.rxjava3.core.Observable) p0);
    }

    public final io.reactivex.rxjava3.core.ObservableSource invoke(io.reactivex.rxjava3.core.Observable<Throwable> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        DuckDuckGoProvider$query$1$1 errorMapper = DuckDuckGoProvider$query$1$1.INSTANCE;
        SearchResultMapper mapper = new SearchResultMapper(0, errorMapper);
        // Integer.MAX_VALUE lets flatMap subscribe to every inner source at once, with no
        // concurrency cap.
        return errors.flatMap(mapper, Integer.MAX_VALUE);
    }
}
