/*
 * Marker interface grouping flow events under MviAction, with no members.
 */
package app.flow.suspend;

import mvi.MviAction;

public interface FlowEvent extends MviAction {
}
