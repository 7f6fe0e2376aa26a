/*
 * Marker type for filter MVI effects; it adds no members to MviEffect.
 */
package app.filter;

import mvi.MviEffect;

public interface FilterCommand extends MviEffect {
}
