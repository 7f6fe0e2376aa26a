/*
 * Marker root of the dispute event types; it declares nothing.
 */
package dispute;

import mvi.MviEvent;

public interface DisputeEvent extends MviEvent {
}
