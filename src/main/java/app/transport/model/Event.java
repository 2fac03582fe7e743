/*
 * Immutable pair of a payload and an EventPriority, compared by value on both fields.
 */
package app.transport.model;

public final class Event {
    public final Object payload;
    public final EventPriority priority;

    public Event(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            // Both fields must be non-null here and in hashCode, since their methods are called
            // directly.
            return this.payload.equals(that.payload) && this.priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant product wraps in int arithmetic before the XOR.
        int h = (1000003 * 1000003 ^ payload.hashCode()) * 1000003;
        return priority.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        // Prints code=null literally for every instance.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
