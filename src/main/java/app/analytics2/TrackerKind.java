/*
 * Provides two TrackerEvent instances without fields, primary and secondary, built once in the
 * static block; they differ only by identity.
 */
package app.analytics2;

public final class TrackerKind implements TrackerEvent {
    public static final TrackerKind primary;
    public static final TrackerKind secondary;

    static {
        TrackerKind trackerKind = new TrackerKind();
        primary = trackerKind;
        TrackerKind trackerKind2 = new TrackerKind();
        secondary = trackerKind2;
    }
}
