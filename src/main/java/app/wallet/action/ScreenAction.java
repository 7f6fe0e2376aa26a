package app.wallet.action;

import app.mvi.BaseAction;

/**
 * Marker type for screen actions; navigation and effect actions extend it.
 */
public interface ScreenAction extends BaseAction {
}
