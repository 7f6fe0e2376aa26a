/*
 * Root marker type for marketplace intents, tying them to MviEvent.
 */
package app.marketplace2;

import mvi.MviEvent;

public interface BaseMarketplaceIntent extends MviEvent {
}
