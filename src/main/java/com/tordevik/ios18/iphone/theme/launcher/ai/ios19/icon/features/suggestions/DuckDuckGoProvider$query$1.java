package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import h8.c_2;

import i8.i_2;
import i8.j;

/**
 * Handles the stream of errors from the request; query uses it as the first stage after the call.
 */
final class DuckDuckGoProvider$query$1 extends j implements c_2 {
    public static final DuckDuckGoProvider$query$1 INSTANCE = new DuckDuckGoProvider$query$1();

    public DuckDuckGoProvider$query$1() {
        super(1);
    }

    // Accessor through which SearchResultMapper reaches invoke$lambda$0.
    public static z7.c_2 applyErrorMapper(c_2 tmp0, Object p0) {
        return invoke$lambda$0(tmp0, p0);
    }

    private static final z7.c_2 invoke$lambda$0(c_2 tmp0, Object p0) {
        i_2.e("$tmp0", tmp0);
        return (z7.c_2) tmp0.invoke(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((z7.b_2) p0);
    }

    /**
     * Each incoming error is mapped through query$1$1; the second argument is Integer.MAX_VALUE,
     * the largest int, so it sets no practical limit.
     */
    public final z7.c_2 invoke(z7.b_2<Throwable> errors) {
        i_2.e("errors", errors);
        DuckDuckGoProvider$query$1$1 errorMapper = DuckDuckGoProvider$query$1$1.INSTANCE;
        SearchResultMapper mapper = new SearchResultMapper(0, errorMapper);
        return errors.a(mapper, Integer.MAX_VALUE);
    }
}
