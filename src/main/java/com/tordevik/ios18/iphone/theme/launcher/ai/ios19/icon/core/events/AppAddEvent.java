/*
 * An event of type 600 that carries the package name and user handle of an app reported as added.
 * Receivers tell it apart by getEventType.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle;

public final class AppAddEvent extends Event {
    /**
     * Each event class uses its own TYPE, so getEventType can select it.
     */
    public static final int TYPE = 600;
    public static final Companion Companion = new Companion();
    private final String packageName;
    private final UserHandle userHandle;

    public AppAddEvent(String packageName, UserHandle userHandle) {
        super(TYPE);
        this.packageName = packageName;
        this.userHandle = userHandle;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final UserHandle getUserHandle() {
        return userHandle;
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Prints both fields, with the package name in single quotes, for logging.
     */
    @Override
    public String toString() {
        return "AppAddEvent{" +
                "packageName='" + packageName + '\'' +
                ", userHandle=" + userHandle +
                '}';
    }
}
