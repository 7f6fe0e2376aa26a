/*
 * Marker interface that makes wallet screen actions MVI effects.
 */
package app.wallet.action;

import mvi.MviEffect;

public interface ScreenAction extends MviEffect {
}
