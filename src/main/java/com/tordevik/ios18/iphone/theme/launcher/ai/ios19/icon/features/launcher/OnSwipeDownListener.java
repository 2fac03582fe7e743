package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher;

/**
 * Implemented by the activity hosting a swipe-aware root layout (InsertableRelativeLayout,
 * InsettableFrameLayout): a downward swipe on the layout, while its swipeDownEnabled flag is set,
 * is handed to the activity (the home screen opens its search). See LauncherCallback kinds 14, 15.
 */
public interface OnSwipeDownListener {
    void onSwipeDown();
}
