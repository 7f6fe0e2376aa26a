/*
 * Groups this flow's MVI actions, such as RestartKycAction and WalletActionSelectedAction.
 */
package app.features.crypto;

import mvi.MviAction;

public interface FlowEvent extends MviAction {
}
