package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model;

import android.graphics.drawable.Drawable;

/**
 * Header row of the widget picker list: one app whose widgets follow. Tapping it opens that app's
 * widgets (AppWidgetsFragment.showWidgetsForPackage).
 */
public final class WidgetsListSection extends WidgetsListItem {
    private final String appTitle;
    private final Drawable appIcon;
    private final String appPackageName;

    public WidgetsListSection(String appTitle, Drawable appIcon, String appPackageName) {
        this.appTitle = appTitle;
        this.appIcon = appIcon;
        this.appPackageName = appPackageName;
    }

    public String getAppTitle() { return appTitle; }
    public Drawable getAppIcon() { return appIcon; }
    public String getAppPackageName() { return appPackageName; }

    @Override
    public int getHashToCompare() {
        return appPackageName != null ? appPackageName.hashCode() : 0;
    }
}
