package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * One entry of the widget picker (UpdateWidgetsActivity / AppWidgetsFragment): an installed widget
 * provider, or a shortcut, with its owning app's title and icon, its own title and preview, and its
 * size in home-grid cells.
 */
public final class AppWidget {
    private final String appPackageName;
    private final String appTitle;
    private final Drawable appIcon;
    private final String className;
    private final String widgetTitle;
    private final Drawable widgetPreviewImage;
    private final AppWidgetProviderInfo providerInfo;
    private final boolean isShortcut;
    private final int widthCells;
    private final int heightCells;

    public AppWidget(String appPackageName, String appTitle, Drawable appIcon, String className, String widgetTitle,
                     Drawable widgetPreviewImage, AppWidgetProviderInfo providerInfo, boolean isShortcut,
                     int widthCells, int heightCells) {
        this.appPackageName = appPackageName;
        this.appTitle = appTitle;
        this.appIcon = appIcon;
        this.className = className;
        this.widgetTitle = widgetTitle;
        this.widgetPreviewImage = widgetPreviewImage;
        this.providerInfo = providerInfo;
        this.isShortcut = isShortcut;
        this.widthCells = widthCells;
        this.heightCells = heightCells;
    }

    public String getAppPackageName() { return appPackageName; }
    public String getAppTitle() { return appTitle; }
    public Drawable getAppIcon() { return appIcon; }
    public String getClassName() { return className; }
    public String getWidgetTitle() { return widgetTitle; }
    public Drawable getWidgetPreviewImage() { return widgetPreviewImage; }
    public AppWidgetProviderInfo getProviderInfo() { return providerInfo; }
    public boolean isShortcut() { return isShortcut; }
    public int getWidthCells() { return widthCells; }
    public int getHeightCells() { return heightCells; }

    /** Identity of the entry for the list's change check (WidgetsListItemsHolder sums these). */
    public int getHashToCompare() {
        return Objects.hash(appPackageName, className, widgetTitle, widthCells, heightCells);
    }
}
