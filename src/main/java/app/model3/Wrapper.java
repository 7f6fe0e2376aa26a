/*
 * Holds the KycFlowState that is passed in at construction.
 */
package app.model3;

import kyc.KycFlowState;

public final class Wrapper {
    public final KycFlowState delegate;

    public Wrapper(KycFlowState state) {
        delegate = state;
    }
}
