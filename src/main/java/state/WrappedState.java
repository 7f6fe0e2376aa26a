/*
 * Holder for a single KycFlowState reference, set once at construction.
 */
package state;

import kyc.KycFlowState;

public final class WrappedState {

    public final KycFlowState state;

    public WrappedState(KycFlowState kycFlowState) {
        this.state = kycFlowState;
    }

}
