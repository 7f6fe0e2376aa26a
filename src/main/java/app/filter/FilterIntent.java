/*
 * Marker type for filter MVI actions; it adds no members to MviAction.
 */
package app.filter;

import mvi.MviAction;

public interface FilterIntent extends MviAction {
}
