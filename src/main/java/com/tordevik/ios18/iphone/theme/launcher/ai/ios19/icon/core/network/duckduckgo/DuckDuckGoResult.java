package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo;

/** One autocomplete answer of DuckDuckGo (Gson reads the "phrase" field). */
public final class DuckDuckGoResult {
    private String phrase;

    public DuckDuckGoResult() {
    }

    public DuckDuckGoResult(String phrase) {
        this.phrase = phrase;
    }

    public String getPhrase() {
        return phrase;
    }
}
