/*
 * Marker interface that makes wallet screen events MVI actions.
 */
package app.wallet.action;

import mvi.MviAction;

public interface WalletEvent extends MviAction {
}
