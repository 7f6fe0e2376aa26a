/*
 * Marker type for paging actions that extends MviAction and adds no members.
 */
package app.collect;

import mvi.MviAction;

public interface PagingEvent extends MviAction {
}
