/*
 * Marker subtype of FilterEvent; SortEvent implements it.
 */
package marketplace.filters;

public interface ToggleEvent extends FilterEvent {

}
