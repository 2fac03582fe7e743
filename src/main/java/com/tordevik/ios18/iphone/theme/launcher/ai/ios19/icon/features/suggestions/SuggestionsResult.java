package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.Collections;
import java.util.List;

/**
 * One answer of the search pipeline for a query: the installed apps that match it (launcherItems)
 * and the web suggestions for it (networkItems).
 */
public final class SuggestionsResult {
    private final String queryText;
    private List<LauncherItem> launcherItems = Collections.emptyList();
    private List<String> networkItems = Collections.emptyList();

    public SuggestionsResult(String queryText) {
        this.queryText = queryText;
    }

    public String getQueryText() {
        return queryText;
    }

    public List<LauncherItem> getLauncherItems() {
        return launcherItems;
    }

    public void setLauncherItems(List<LauncherItem> launcherItems) {
        this.launcherItems = launcherItems;
    }

    public List<String> getNetworkItems() {
        return networkItems;
    }

    public void setNetworkItems(List<String> networkItems) {
        this.networkItems = networkItems;
    }
}
