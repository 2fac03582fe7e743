/*
 * Final step of DuckDuckGoProvider.query: it wraps the collected phrase list in a
 * SuggestionsResult for the original query text.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class DuckDuckGoProvider$query$5 extends Lambda implements Function1 {
    /**
     * Captured at construction, so there is one instance per query, unlike the shared singletons
     * of the other steps.
     */
    final String query;



    @Override
    public Object invoke(Object p0) {
        return invoke((List<String>) p0);
    }


    public final SuggestionsResult invoke(List<String> items) {
        SuggestionsResult suggestionsResult = new SuggestionsResult(query);
        // An empty list still yields a result, with no network items.
        suggestionsResult.setNetworkItems(items);
        return suggestionsResult;
    }


    public DuckDuckGoProvider$query$5(String str) {
        super(1);
        this.query = str;
    }

}
