/*
 * An event of type 701 with no data. EventRelay gives it no following complete call when it is
 * pushed to a live observer.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

public final class TimeChangedEvent extends Event {
    public static final int TYPE = 701;
    public static final Companion Companion = new Companion();

    public TimeChangedEvent() {
        super(TYPE);
    }

    public static final class Companion {
        private Companion() {}
    }
}
