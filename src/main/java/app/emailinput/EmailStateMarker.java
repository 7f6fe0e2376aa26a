/*
 * Marker interface with no members that groups one family of events under MviEvent.
 */
package app.emailinput;

import mvi.MviEvent;

public interface EmailStateMarker extends MviEvent {
}
