/*
 * Marker type for tracker MVI actions; it adds no members to MviAction.
 */
package app.analytics2;

import mvi.MviAction;

public interface TrackerEvent extends MviAction {
}
