/*
 * Two distinct SwitchEvent singletons without fields, told apart only by identity.
 */
package marketplace.filters;

public final class FilterToggle implements SwitchEvent {
    public static final FilterToggle enabled = new FilterToggle();
    public static final FilterToggle disabled = new FilterToggle();
}
