package app.actions;

import mvi.MviEffect;

/**
 * Groups state and toggle effects under MviEffect; it has no members.
 */
public interface StateMarker extends MviEffect {
}
