/*
 * An event of type 601 that carries the package name and user handle of an app reported as
 * changed. It has the same fields as the add and remove events but no toString.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle;

public final class AppChangeEvent extends Event {
    /**
     * Unique among the event types 600, 601, 602, 701 and 801.
     */
    public static final int TYPE = 601;
    public static final Companion Companion = new Companion();
    private final String packageName;
    private final UserHandle userHandle;

    public AppChangeEvent(String packageName, UserHandle userHandle) {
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
}
