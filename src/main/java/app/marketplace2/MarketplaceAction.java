/*
 * Marker type for marketplace actions, placing them under MviAction.
 */
package app.marketplace2;

import mvi.MviAction;

public interface MarketplaceAction extends MviAction {
}
