/*
 * Provides the shared PointerEvent that each PointerInputNode uses as its currentEvent before any
 * event arrives.
 */
package app.pointer;

public abstract class PointerDefaults {
    public static final PointerEvent EmptyEvent = new PointerEvent(V7.v_2.x, null);
}
