/*
 * Marker interface placing ColorTokens values under the MviEvent type.
 */
package app.onboarding2;

import mvi.MviEvent;

public interface TokenGroup extends MviEvent {
}
