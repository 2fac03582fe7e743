package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import io.reactivex.rxjava3.core.Single;

public interface SuggestionProvider {
    /**
     * Returns a Single for the given text; DuckDuckGoProvider rejects null queries.
     */
    Single<SuggestionsResult> query(String query);
}
