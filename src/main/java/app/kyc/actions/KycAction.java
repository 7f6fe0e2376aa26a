package app.kyc.actions;

import app.mvi.MviAction;

/**
 * Marker type with no members that groups KYC actions under MviAction.
 */
public interface KycAction extends MviAction {
}
