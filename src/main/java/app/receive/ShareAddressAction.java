/*
 * Marker interface with no members that places share-address actions under MviAction.
 */
package app.receive;

import mvi.MviAction;

public interface ShareAddressAction extends MviAction {
}
