/*
 * Marker for filter-screen actions, extending MviAction; ClearFilters and SetSelectedFilter
 * implement it.
 */
package app.lightning;

import mvi.MviAction;

public interface FilterEvent extends MviAction {
}
