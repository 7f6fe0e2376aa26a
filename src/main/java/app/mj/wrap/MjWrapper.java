package app.mj.wrap;

import kyc.KycFlowState;

/**
 * Holds one KycFlowState as given, in a final field.
 */
public final class MjWrapper {
    public final KycFlowState inner;

    public MjWrapper(KycFlowState kycFlowState) {
        this.inner = kycFlowState;
    }
}
