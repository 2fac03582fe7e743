/*
 * An event of type 602 that carries the package name and user handle of an app reported as
 * removed, so receivers know which app and which user it concerns.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle;

public final class AppRemoveEvent extends Event {
    /**
     * Distinct from 600 and 601, so a receiver can switch on getEventType.
     */
    public static final int TYPE = 602;
    public static final Companion Companion = new Companion();
    private final String packageName;
    private final UserHandle userHandle;

    public AppRemoveEvent(String packageName, UserHandle userHandle) {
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
