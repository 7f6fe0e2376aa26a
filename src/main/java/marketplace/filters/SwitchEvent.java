/*
 * Marker subtype of FilterEvent; FilterToggle implements it.
 */
package marketplace.filters;

public interface SwitchEvent extends FilterEvent {}
