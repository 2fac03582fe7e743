package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import K7.G_2;
import K7.f_2;

import Z8.J_2;
import Z8.P_2;
import Z8.Q_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.RetrofitService;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoSuggestionService;

import h8.c_2;

import i8.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import z7.h_2;

public final class DuckDuckGoProvider implements SuggestionProvider {
    /**
     * Builds a new service proxy on every call and checks it first: it must be an interface, and
     * nothing in its hierarchy may declare type parameters.
     */
    private final DuckDuckGoSuggestionService getSuggestionService() {
        RetrofitService companion = RetrofitService.INSTANCE;
        String str = "https://duckduckgo.com";
        Q_2 retrofit = companion.getInstance(str);

        // Retrofit.create(Class) inline equivalent
        retrofit.getClass();
        if (!DuckDuckGoSuggestionService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and all of its super-interfaces.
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
        if (retrofit.f) {
            Z8.a_2 platform = J_2.b;
            // Platform-default, static and synthetic methods are skipped, and every other declared
            // method goes to retrofit.b.
            for (Method method : DuckDuckGoSuggestionService.class.getDeclaredMethods()) {
                if (platform.e(method) || Modifier.isStatic(method.getModifiers()) || method.isSynthetic()) {
                    // ignore
                } else {
                    retrofit.b(method);
                }
            }
        }
        Object service = Proxy.newProxyInstance(DuckDuckGoSuggestionService.class.getClassLoader(), new Class[]{DuckDuckGoSuggestionService.class}, new P_2(retrofit));
        i_2.d("create(...)", service);
        return (DuckDuckGoSuggestionService) service;
    }

    @Override
    public h_2 query(String query) {
        // A null query is rejected before any request is built.
        i_2.e("query", query);

        // Stage order: request, error handling, empty-list fallback, flatten to single results,
        // phrase per result, collect, then wrap with the query.
        z7.b_2<List<DuckDuckGoResult>> response = getSuggestionService().query(query);
        DuckDuckGoProvider$query$1 onErrorHandler = DuckDuckGoProvider$query$1.INSTANCE;
        SearchResultMapper mapper = new SearchResultMapper(1, onErrorHandler);
        f_2 source = new f_2(response, mapper, 4);
        // query$2 turns any error that reaches this stage into an empty list, which then flattens
        // to zero phrases.
        DuckDuckGoProvider$query$2 errorFallback = DuckDuckGoProvider$query$2.INSTANCE;
        SearchResultMapper fallbackMapper = new SearchResultMapper(2, errorFallback);
        f_2 withFallback = new f_2(source, fallbackMapper, 3);
        DuckDuckGoProvider$query$3 flatten = DuckDuckGoProvider$query$3.INSTANCE;
        SearchResultMapper flattenMapper = new SearchResultMapper(3, flatten);
        f_2 flattened = new f_2(withFallback, flattenMapper, 1);
        DuckDuckGoProvider$query$4 toPhrase = DuckDuckGoProvider$query$4.INSTANCE;
        SearchResultMapper phraseMapper = new SearchResultMapper(4, toPhrase);
        f_2 phrases = new f_2(flattened, phraseMapper, 2);
        int capacityHint = 16;
        G7.c_2.c(capacityHint, "capacityHint");
        G_2 phraseList = new G_2(phrases);
        // Captures the query so each result carries the text it was built for.
        DuckDuckGoProvider$query$5 toResult = new DuckDuckGoProvider$query$5(query);
        SearchResultMapper mapper2 = new SearchResultMapper(5, toResult);
        return new L7.a_2(phraseList, mapper2);
    }

    public static final int $stable = 0;

    // Accessors through which SearchResultMapper reaches the private lambda bodies below.
    public static Iterable applyFlattenResults(c_2 tmp0, Object p0) {
        return query$lambda$2(tmp0, p0);
    }

    public static SuggestionsResult applyResultBuilder(c_2 tmp0, Object p0) {
        return query$lambda$4(tmp0, p0);
    }

    public static z7.c_2 applyRetryHandler(c_2 tmp0, Object p0) {
        return query$lambda$0(tmp0, p0);
    }

    public static String applyPhraseMapper(c_2 tmp0, Object p0) {
        return query$lambda$3(tmp0, p0);
    }

    public static List applyErrorFallback(c_2 tmp0, Object p0) {
        return query$lambda$1(tmp0, p0);
    }

    /**
     * Each body null-checks the function, invokes it and casts; a function returning another type
     * fails here with ClassCastException.
     */
    private static final z7.c_2 query$lambda$0(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (z7.c_2) tmp0.invoke(p0);
    }

    private static final List query$lambda$1(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (List) tmp0.invoke(p0);
    }

    private static final Iterable query$lambda$2(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (Iterable) tmp0.invoke(p0);
    }

    private static final String query$lambda$3(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (String) tmp0.invoke(p0);
    }

    private static final SuggestionsResult query$lambda$4(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (SuggestionsResult) tmp0.invoke(p0);
    }
}
