/*
 * Sub-marker of MarketplaceEventMarker with no members, so everything that implements it is also
 * an MviEvent.
 */
package app.telterex;

public interface MarketplaceStateMarker extends MarketplaceEventMarker {

}
