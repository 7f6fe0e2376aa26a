package app.kyc.actions;

import app.mvi.BaseAction;

/**
 * Common marker for KYC actions, placing them under BaseAction.
 */
public interface KycBaseAction extends BaseAction {
}
