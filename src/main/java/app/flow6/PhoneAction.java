/*
 * Marker for phone events: an MviEvent with no members of its own.
 */
package app.flow6;

import mvi.MviEvent;

public interface PhoneAction extends MviEvent {
}
