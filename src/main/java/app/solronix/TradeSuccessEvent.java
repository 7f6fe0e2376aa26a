/*
 * Marker MVI event type implemented by ContinueAction and NavigateBackAction; it declares no
 * members.
 */
package app.solronix;

import mvi.MviEvent;

public interface TradeSuccessEvent extends MviEvent {
}
