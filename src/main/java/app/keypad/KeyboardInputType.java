/*
 * Marker type that places keypad inputs under the MviAction contract.
 */
package app.keypad;

import mvi.MviAction;

public interface KeyboardInputType extends MviAction {
}
