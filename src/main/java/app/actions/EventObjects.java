/*
 * Four stateless EventMarker actions, first to fourth; with no equals override they differ only by
 * reference.
 */
package app.actions;

public final class EventObjects implements EventMarker {
    public static final EventObjects first = new EventObjects();
    public static final EventObjects second = new EventObjects();
    public static final EventObjects third = new EventObjects();
    public static final EventObjects fourth = new EventObjects();
}
