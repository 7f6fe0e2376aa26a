package app.pin;

import mvi.MviAction;

/**
 * Marker tying PIN UI events such as KeyboardInput to MviAction.
 */
public interface PinUiEvent extends MviAction {
}
