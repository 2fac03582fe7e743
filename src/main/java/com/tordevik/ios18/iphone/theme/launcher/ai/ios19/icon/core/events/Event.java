/*
 * Base of every relayed event. A subclass passes its fixed TYPE, which getEventType returns
 * unchanged.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

public class Event {
    private final int eventType;

    public Event(int eventType) {
        this.eventType = eventType;
    }

    public final int getEventType() {
        return eventType;
    }
}
