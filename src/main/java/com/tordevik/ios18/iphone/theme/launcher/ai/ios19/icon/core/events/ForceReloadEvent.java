/*
 * An event of type 801 with no data. Its only content is the type, which receivers check through
 * getEventType.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

public final class ForceReloadEvent extends Event {
    public static final int TYPE = 801;
    public static final Companion Companion = new Companion();

    public ForceReloadEvent() {
        super(TYPE);
    }

    public static final class Companion {
        private Companion() {}
    }
}
