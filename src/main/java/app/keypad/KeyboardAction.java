package app.keypad;

import app.mvi.MviEvent;

/**
 * Marker interface that makes keyboard events usable as MviEvent values.
 */
public interface KeyboardAction extends MviEvent {
}
