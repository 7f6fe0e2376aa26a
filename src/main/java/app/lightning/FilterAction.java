/*
 * Marker for filter-screen effects, extending MviEffect; ResetFilters implements it.
 */
package app.lightning;

import mvi.MviEffect;

public interface FilterAction extends MviEffect {
}
