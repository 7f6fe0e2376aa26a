/*
 * Marker interface with no members that places receive-screen events under MviEvent.
 */
package app.receive;

import mvi.MviEvent;

public interface ReceiveActionHandler extends MviEvent {
}
