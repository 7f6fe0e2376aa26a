/*
 * Marker subtype of Action with no members, so any implementation is also an MviEvent.
 */
package app.events;

public interface ActionEvent extends Action {}
