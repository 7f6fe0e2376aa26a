/*
 * Marker interface with no members that places a group of marketplace actions under MviAction.
 */
package app.telterex;

import mvi.MviAction;

public interface MarketplaceStateGroup extends MviAction {
}
