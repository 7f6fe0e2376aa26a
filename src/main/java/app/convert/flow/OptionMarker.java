/*
 * Marker interface that lets types be used as MVI effects without adding any members.
 */
package app.convert.flow;

import mvi.MviEffect;

public interface OptionMarker extends MviEffect {
}
