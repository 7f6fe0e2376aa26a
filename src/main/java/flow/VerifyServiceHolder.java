package flow;

import app.verifyemail.flow.VerifyService;

/**
 * Holds the VerifyService passed in and has no behavior of its own.
 */
public final class VerifyServiceHolder {
    public final VerifyService source;
    public VerifyServiceHolder(VerifyService source) {
        this.source = source;
    }
}
