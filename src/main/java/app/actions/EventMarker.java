package app.actions;

import app.mvi.MviAction;

/**
 * Marker over MviAction for EventObjects; it declares no members.
 */
public interface EventMarker extends MviAction {
}
