/*
 * A single ToggleEvent instance without fields, compared only by identity.
 */
package marketplace.filters;

public final class SortEvent implements ToggleEvent {
    public static final SortEvent instance = new SortEvent();
}
