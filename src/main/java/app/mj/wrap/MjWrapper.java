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

    /** The app's preferences that the wrapped store keeps. */
    public final android.content.SharedPreferences getPreferences() {
        return inner.getPreferences();
    }
}
