/*
 * Holds one KycFlowState in a final field set by the constructor.
 */
package app.wallet.holder;

import kyc.KycFlowState;

public final class TransactionModelHolder {
    public final KycFlowState wrapped;

    public TransactionModelHolder(KycFlowState kycFlowState) {
        this.wrapped = kycFlowState;
    }
}
