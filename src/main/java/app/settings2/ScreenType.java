package app.settings2;

/**
 * The modes AppLibraryScreen and ChangeAppScreen open in (the SCREEN_TYPE extra holds the name):
 * manage the app library's categories, change an app's icon, or change an app's name.
 */
public enum ScreenType {
    APP_LIBRARY,
    CHANGE_APP_ICON,
    CHANGE_APP_NAME
}
