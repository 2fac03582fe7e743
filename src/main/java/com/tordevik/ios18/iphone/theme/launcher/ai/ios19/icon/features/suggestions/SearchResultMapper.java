package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import functions.Invoker;

import mapping.ValueMapper;

public final class SearchResultMapper implements ValueMapper {
    public final int id;
    public final Invoker provider;

    public SearchResultMapper(int id, Invoker intent) {
        this.id = id;
        this.provider = intent;
    }

    @Override
    public final Object apply(Object obj) {
        // id picks which static helper turns obj into a result, always passing the same provider.
        // Any id above 4 uses applyToResult.
        switch (this.id) {
            case 0:
                return DuckDuckGoProvider$query$1.applyToSingle(this.provider, obj);
            case 1:
                return DuckDuckGoProvider.applyToSingle(this.provider, obj);
            case 2:
                return DuckDuckGoProvider.applyToList(this.provider, obj);
            case 3:
                return DuckDuckGoProvider.applyToIterable(this.provider, obj);
            case 4:
                return DuckDuckGoProvider.applyToString(this.provider, obj);
            default:
                return DuckDuckGoProvider.applyToResult(this.provider, obj);
        }
    }
}
