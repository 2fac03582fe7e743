/*
 * Relays events to at most one observer and queues them while none is subscribed. push delivers at
 * once or offers the event to a lock-free queue, subscribe installs the observer and drains the
 * queue, and unsubscribe clears the observer. All state is static, so every instance shares one
 * queue and one observer.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventRelay {
    private static volatile EventRelay sInstance;

    private static final Queue<Event> events = new ConcurrentLinkedQueue<>();

    /**
     * Volatile, so push on any thread sees a subscribe or unsubscribe at once.
     */
    private static volatile EventsObserver<Event> observer;

    public static final Companion Companion = new Companion();

    private EventRelay() {}

    public interface EventsObserver<T> {
        void complete();
        void clear();
        void accept(T t);
    }

    public static final class Companion {
        private Companion() {}

        public final EventRelay getInstance() {
            if (sInstance == null) {
                synchronized (EventRelay.class) {
                    if (sInstance == null) {
                        sInstance = new EventRelay();
                    }
                }
            }

            return sInstance;
        }

        public final void push(Event event) {
            EventsObserver<Event> current = observer;
            if (current != null) {
                current.accept(event);
                // A TimeChangedEvent gets accept only; every other event gets accept and then
                // complete.
                if (event instanceof TimeChangedEvent) return;
                current.complete();
            } else {
                events.offer(event);
                // Re-reading covers a subscribe that drained the queue just before this offer.
                // remove succeeds for only one thread, so the event is not delivered twice.
                EventsObserver<Event> late = observer;
                if (late != null && events.remove(event)) {
                    late.accept(event);
                    if (!(event instanceof TimeChangedEvent)) late.complete();
                }
            }
        }
    }


    public final void subscribe(EventsObserver<Event> observer) {
        EventRelay.observer = observer;

        // deliver the offered events
        EventsObserver<Event> current = EventRelay.observer;
        Event event = current != null ? events.poll() : null;
        boolean complete = event != null;

        while (event != null) {
            current.accept(event);
            // Re-read on each pass, so an unsubscribe during delivery stops the drain and leaves
            // the rest queued.
            current = EventRelay.observer;
            event = current != null ? events.poll() : null;
        }
        // Draining ends with one complete call if anything was delivered, whatever the event
        // types.
        if (complete) {
            current = EventRelay.observer;
            if (current != null) current.complete();
        }
    }

    public final void unsubscribe() {
        EventsObserver<Event> current = observer;
        if (current == null) return;
        current.clear();
        observer = null;
    }
}
