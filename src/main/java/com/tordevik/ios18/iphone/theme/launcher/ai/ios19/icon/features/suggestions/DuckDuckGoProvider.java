/*
 * Fetches search suggestions from a remote service and turns them into a SuggestionsResult. query
 * builds a fresh Retrofit service, then chains Rx steps: retry handling, a fallback to an empty
 * list on error, flattening, mapping each result to its phrase, collecting, and wrapping the
 * phrases with the query. Each step is one of the $query$N function objects wrapped in a
 * SearchResultMapper with its own index. The static apply* accessors and the private lambda bodies
 * cast each function's result to the type that step needs.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Retrofit;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.RetrofitService;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoSuggestionService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;


public final class DuckDuckGoProvider implements SuggestionProvider {
    /**
     * Runs on every query call, so each request asks RetrofitService for an instance with this
     * base URL and creates the service again.
     */
    private final DuckDuckGoSuggestionService getSuggestionService() {
        RetrofitService companion = RetrofitService.INSTANCE;
        String str = "https://duckduckgo.com";
        Retrofit retrofit = companion.getInstance(str);

        // Retrofit.create(Class) inline equivalent
        retrofit.getClass();
        if (!DuckDuckGoSuggestionService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the service interface and every superinterface it extends,
        // rejecting any generic one. When the offender is a parent, the message also names the
        // root interface, e.g. "Type parameters are unsupported on Base which is an interface of"
        // followed by the service name.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(DuckDuckGoSuggestionService.class);
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();

            if (cls.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                if (cls != DuckDuckGoSuggestionService.class) {
                    sb.append(" which is an interface of ");
                    sb.append(DuckDuckGoSuggestionService.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // Retrofit (built with validateEagerly) loads every service method up front.
        Object service = retrofit.create(DuckDuckGoSuggestionService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (DuckDuckGoSuggestionService) service;
    }

    @Override
    public Single<SuggestionsResult> query(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        Observable<List<DuckDuckGoResult>> response = getSuggestionService().query(query);
        DuckDuckGoProvider$query$1 onErrorHandler = DuckDuckGoProvider$query$1.INSTANCE;
        SearchResultMapper mapper = new SearchResultMapper(1, onErrorHandler);
        // retryWhen feeds failures to $query$1. Because $query$1$1 answers non-IO errors with
        // Observable.error, such an error ends retrying and travels on to onErrorReturn.
        Observable<List<DuckDuckGoResult>> source = response.retryWhen(mapper);
        DuckDuckGoProvider$query$2 errorFallback = DuckDuckGoProvider$query$2.INSTANCE;
        SearchResultMapper fallbackMapper = new SearchResultMapper(2, errorFallback);
        // Any error still reaching this point becomes an empty list, so the Single succeeds with
        // no items rather than failing.
        Observable<List<DuckDuckGoResult>> withFallback = source.onErrorReturn(fallbackMapper);
        DuckDuckGoProvider$query$3 flatten = DuckDuckGoProvider$query$3.INSTANCE;
        SearchResultMapper flattenMapper = new SearchResultMapper(3, flatten);
        // Each emitted list is split into its items in order; several emitted lists would be
        // concatenated.
        Observable<DuckDuckGoResult> flattened = withFallback.flatMapIterable(flattenMapper);
        DuckDuckGoProvider$query$4 toPhrase = DuckDuckGoProvider$query$4.INSTANCE;
        SearchResultMapper phraseMapper = new SearchResultMapper(4, toPhrase);
        Observable<String> phrases = flattened.map(phraseMapper);
        int capacityHint = 16;
        // 16 is only the initial capacity of the collecting list, not a limit. The Single emits
        // once the source completes, e.g. results with phrases "cat" and "car" give ["cat",
        // "car"].
        Single<List<String>> phraseList = phrases.toList(capacityHint);
        DuckDuckGoProvider$query$5 toResult = new DuckDuckGoProvider$query$5(query);
        SearchResultMapper mapper2 = new SearchResultMapper(5, toResult);
        // The list is wrapped with the original query text, so an error case still gives a
        // SuggestionsResult for the query, with an empty network list.
        return phraseList.map(mapper2);
    }

    public static final int $stable = 0;

    // Accessors through which SearchResultMapper reaches the private lambda bodies below.
    public static Iterable applyFlattenResults(Function1 tmp0, Object p0) {
        return query$lambda$2(tmp0, p0);
    }

    public static SuggestionsResult applyResultBuilder(Function1 tmp0, Object p0) {
        return query$lambda$4(tmp0, p0);
    }

    public static io.reactivex.rxjava3.core.ObservableSource applyRetryHandler(Function1 tmp0, Object p0) {
        return query$lambda$0(tmp0, p0);
    }

    public static String applyPhraseMapper(Function1 tmp0, Object p0) {
        return query$lambda$3(tmp0, p0);
    }

    public static List applyErrorFallback(Function1 tmp0, Object p0) {
        return query$lambda$1(tmp0, p0);
    }

    /**
     * Each private body null-checks the function, calls it and casts the result; a function that
     * returns the wrong type fails with ClassCastException at the cast.
     */
    private static final io.reactivex.rxjava3.core.ObservableSource query$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (io.reactivex.rxjava3.core.ObservableSource) tmp0.invoke(p0);
    }

    /**
     * The result must be a List; $query$2 supplies a new empty one.
     */
    private static final List query$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Cast to Iterable so that flatMapIterable can walk the results.
     */
    private static final Iterable query$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Iterable) tmp0.invoke(p0);
    }

    /**
     * Cast to String, the element type collected by toList.
     */
    private static final String query$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Cast to SuggestionsResult, the type the returned Single emits.
     */
    private static final SuggestionsResult query$lambda$4(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (SuggestionsResult) tmp0.invoke(p0);
    }
}
