/*
 * Checks that events pushed to the relay before any observer subscribes are held and then handed
 * to the first observer, and how the relay marks batch ends and unsubscription. Every callback is
 * logged by name into one list, so the single assertion checks both which calls happen and their
 * order.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventRelayTest {
    @Test
    public void queuedEventsReachTheNextObserverThenCompleteOnce() {
        EventRelay relay = EventRelay.Companion.getInstance();
        List<String> seen = new ArrayList<>();
        // Pushed through the companion with no observer yet: the expected list shows both replayed
        // on subscribe, followed by one complete.
        EventRelay.Companion.push(new TimeChangedEvent());
        EventRelay.Companion.push(new ForceReloadEvent());
        relay.subscribe(new EventRelay.EventsObserver<Event>() {
            public void complete() { seen.add("complete"); }
            public void clear() { seen.add("clear"); }
            public void accept(Event e) { seen.add(e.getClass().getSimpleName()); }
        });
        // a live time tick does not complete a batch; any other event does
        EventRelay.Companion.push(new TimeChangedEvent());
        EventRelay.Companion.push(new ForceReloadEvent());
        relay.unsubscribe();
        // Trace: two queued events plus complete; the live tick adds no complete, ForceReload
        // does; unsubscribe ends with clear.
        assertEquals(List.of("TimeChangedEvent", "ForceReloadEvent", "complete", "TimeChangedEvent",
                "ForceReloadEvent", "complete", "clear"), seen);
    }
}
