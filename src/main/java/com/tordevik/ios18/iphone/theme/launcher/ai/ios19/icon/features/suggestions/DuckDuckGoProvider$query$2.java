/*
 * Fallback for onErrorReturn in DuckDuckGoProvider.query: whatever the Throwable, it yields a new
 * empty list, so a failed request becomes zero suggestions instead of an error.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class DuckDuckGoProvider$query$2 extends Lambda implements Function1 {
    public static final DuckDuckGoProvider$query$2 INSTANCE = new DuckDuckGoProvider$query$2();

    public DuckDuckGoProvider$query$2() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Throwable) p0);
    }

    public final List<DuckDuckGoResult> invoke(Throwable it) {
        // Each call creates a fresh mutable list, and the Throwable is ignored.
        List<DuckDuckGoResult> listOf = new ArrayList<>();
        return listOf;
    }

}
