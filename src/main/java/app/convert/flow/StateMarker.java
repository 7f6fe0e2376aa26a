/*
 * Marker interface that lets types be dispatched as MVI actions, with no members of its own.
 */
package app.convert.flow;

import mvi.MviAction;

public interface StateMarker extends MviAction {
}
