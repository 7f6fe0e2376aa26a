/*
 * Marker type that places keyboard events under the MviEvent contract.
 */
package app.keypad;

import mvi.MviEvent;

public interface KeyboardAction extends MviEvent {
}
