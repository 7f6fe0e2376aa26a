/*
 * Marker interface narrowing MviEvent; it declares no members of its own.
 */
package app.flow5;

import mvi.MviEvent;

public interface Callback extends MviEvent {
}
