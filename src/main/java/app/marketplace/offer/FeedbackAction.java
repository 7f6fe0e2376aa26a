/*
 * Marks actions that are both MviAction and MarketplaceAction at once.
 */
package app.marketplace.offer;

import mvi.MviAction;

public interface FeedbackAction extends MviAction, MarketplaceAction {
}
