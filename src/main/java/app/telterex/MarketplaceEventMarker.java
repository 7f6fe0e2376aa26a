/*
 * Marker interface with no members that places marketplace events under MviEvent.
 */
package app.telterex;

import mvi.MviEvent;

public interface MarketplaceEventMarker extends MviEvent {
}
