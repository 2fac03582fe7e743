/*
 * Identity function used by flatMapIterable in DuckDuckGoProvider.query. It returns the received
 * list as the Iterable, so each list of results is emitted item by item in its own order.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class DuckDuckGoProvider$query$3 extends Lambda implements Function1 {
    public static final DuckDuckGoProvider$query$3 INSTANCE = new DuckDuckGoProvider$query$3();

    public DuckDuckGoProvider$query$3() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<DuckDuckGoResult>) p0);
    }


    public final Iterable<DuckDuckGoResult> invoke(List<DuckDuckGoResult> duckDuckGoResults) {
        // A null list throws here, before any flattening happens.
        Intrinsics.checkNotNullParameter(duckDuckGoResults, "duckDuckGoResults");
        return duckDuckGoResults;
    }

}
