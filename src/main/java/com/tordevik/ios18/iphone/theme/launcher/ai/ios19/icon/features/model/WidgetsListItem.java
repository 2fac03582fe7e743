/*
 * Abstract list entry whose subclasses each return an int from getHashToCompare.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model;

public abstract class WidgetsListItem {
    public abstract int getHashToCompare();

    public static final int $stable = 0;
}
