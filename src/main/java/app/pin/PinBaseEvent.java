/*
 * Marker interface that groups pin events under MviEvent and adds no members.
 */
package app.pin;

import mvi.MviEvent;

public interface PinBaseEvent extends MviEvent {
}
