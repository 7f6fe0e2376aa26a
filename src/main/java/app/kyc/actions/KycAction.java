/*
 * Marker interface grouping KYC action classes under MviAction, with no members.
 */
package app.kyc.actions;

import mvi.MviAction;

public interface KycAction extends MviAction {
}
