package app.actions;

import app.mvi.SimpleAction;

/**
 * Groups state and toggle actions under SimpleAction; it has no members.
 */
public interface StateMarker extends SimpleAction {
}
