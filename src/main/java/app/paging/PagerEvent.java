/*
 * Marker interface for pager actions under MviAction; PageChangedEvent and ClosedPagerEvent
 * implement it.
 */
package app.paging;

import mvi.MviAction;

public interface PagerEvent extends MviAction {
}
