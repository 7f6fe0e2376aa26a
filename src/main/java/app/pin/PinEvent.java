/*
 * Marker interface for pin events that narrows PinBaseEvent and adds no members.
 */
package app.pin;

public interface PinEvent extends PinBaseEvent {
}
