/*
 * The common action type for this feature's events; it adds no members to MviAction.
 */
package amountfilter;

import mvi.MviAction;

public interface UiEventMarker extends MviAction {
}
