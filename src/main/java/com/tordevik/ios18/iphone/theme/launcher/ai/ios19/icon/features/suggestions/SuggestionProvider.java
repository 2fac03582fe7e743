package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import z7.h_2;

public interface SuggestionProvider {
    /**
     * Returns an h_2 for the given text; DuckDuckGoProvider rejects null queries.
     */
    h_2 query(String query);
}
