package app.pin;

import app.mvi.MviEvent;

/**
 * Joins PIN events to the MviEvent hierarchy; declares no members itself.
 */
public interface PinBaseEvent extends MviEvent {
}
