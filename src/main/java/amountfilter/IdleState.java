/*
 * A single shared effect value for this feature, so any check against it can compare with
 * INSTANCE.
 */
package amountfilter;

public final class IdleState implements StateMarker {
    public static final IdleState INSTANCE = new IdleState();
}
