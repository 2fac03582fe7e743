package app.settings2;

/**
 * The hidden-apps screen's list filter. HiddenAppScreen.filterItems relies on this order:
 * ALL (every app), RECENT (installed in the last 30 days), HIDDEN (apps hidden from the home screen).
 */
public enum FolderController {
    ALL,
    RECENT,
    HIDDEN
}
