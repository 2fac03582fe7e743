package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher;

/**
 * One entry of an app icon's long-press menu. The id picks the action (PopupItemClickListener):
 * 0 open app, 1 edit home screen, 2 open folder, 3 app info.
 */
public final class PopupViewItem {
    private final int id;
    private final String title;

    public PopupViewItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
