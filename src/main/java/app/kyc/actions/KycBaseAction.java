/*
 * Marker interface grouping KYC effect types under MviEffect, with no members.
 */
package app.kyc.actions;

import mvi.MviEffect;

public interface KycBaseAction extends MviEffect {
}
