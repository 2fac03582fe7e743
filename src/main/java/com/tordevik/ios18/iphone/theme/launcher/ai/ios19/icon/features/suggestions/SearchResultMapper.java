/*
 * Adapts one RxJava Function to several DuckDuckGoProvider helper steps, chosen by id. Each
 * instance passes its Kotlin callback and the stream value to the chosen static helper and returns
 * that helper's result.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

public final class SearchResultMapper implements Function {
    public final int id;
    /**
     * Kotlin callback handed unchanged to whichever helper id selects.
     */
    public final Function1 provider;

    public SearchResultMapper(int id, Function1 intent) {
        this.id = id;
        this.provider = intent;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 4 each pick a named helper; any other id, negative ones included, goes to
        // applyResultBuilder.
        switch (this.id) {
            case 0:
                return DuckDuckGoProvider$query$1.applyErrorMapper(this.provider, obj);
            case 1:
                return DuckDuckGoProvider.applyRetryHandler(this.provider, obj);
            case 2:
                return DuckDuckGoProvider.applyErrorFallback(this.provider, obj);
            case 3:
                return DuckDuckGoProvider.applyFlattenResults(this.provider, obj);
            case 4:
                return DuckDuckGoProvider.applyPhraseMapper(this.provider, obj);
            default:
                return DuckDuckGoProvider.applyResultBuilder(this.provider, obj);
        }
    }
}
