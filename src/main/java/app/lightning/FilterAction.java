package app.lightning;

import mvi.MviMarker;

/**
 * Common supertype for filter actions such as ResetFilters.
 */
public interface FilterAction extends MviMarker {
}
