package app.pin;

import app.mvi.MviAction;

/**
 * Marker tying PIN UI events such as KeyboardInput to MviAction.
 */
public interface PinUiEvent extends MviAction {
}
