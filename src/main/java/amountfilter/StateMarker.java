package amountfilter;

import mvi.MviEffect;

/**
 * Marker for the effects of this feature; it declares no members.
 */
public interface StateMarker extends MviEffect {
}
