package amountfilter;

import mvi.MviState;

/**
 * Marker for the states of this feature; it declares no members.
 */
public interface StateMarker extends MviState {
}
