/*
 * A list entry that wraps an ArrayList of AppWidget and reports the sum of their getHashToCompare
 * values as its own.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class WidgetsListItemsHolder extends WidgetsListItem {
    private final ArrayList<AppWidget> widgets;

    public WidgetsListItemsHolder(ArrayList<AppWidget> widgets) {
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        this.widgets = widgets;
    }

    @Override
    public int getHashToCompare() {
        // The sum wraps on int overflow and is 0 for an empty list; order does not matter, so [w1,
        // w2] and [w2, w1] give the same value.
        ArrayList<AppWidget> iter = widgets;
        int sum = 0;
        for (AppWidget element : iter) {
            sum += element.getHashToCompare();
        }
        return sum;
    }

    /**
     * Returns the held list itself, so changes made through it change later sums.
     */
    public final ArrayList<AppWidget> getWidgets() {
        return widgets;
    }

    public static final int $stable = 8;
}
