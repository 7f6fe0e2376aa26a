package flow;

import app.verifyemail.flow.VerifyService;

/**
 * Holds the VerifyService passed in: the email code screen's code check.
 */
public final class VerifyServiceHolder {
    public final VerifyService source;
    public VerifyServiceHolder(VerifyService source) {
        this.source = source;
    }

    /** The email code screen's check of a code; collecting the flow sends it. */
    public final kotlinx.coroutines.flow.Flow<app.verifyemail.state.EmailVerifiedResult> verifyEmailCode(String code) {
        return app.verifyemail.flow.VerifyEmailCodeFlowKt.verifyEmailCode(source, code);
    }
}
