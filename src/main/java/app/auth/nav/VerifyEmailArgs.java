package app.auth.nav;

import app.email.VerifyEmailDependencies;

/**
 * Holds the email verification screen's dependencies passed in; nothing else is kept.
 */
public final class VerifyEmailArgs {
    public final VerifyEmailDependencies args;

    public VerifyEmailArgs(VerifyEmailDependencies args) {
        this.args = args;
    }
}
