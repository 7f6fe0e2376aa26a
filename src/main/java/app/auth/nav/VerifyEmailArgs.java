package app.auth.nav;

import issuing.IssuingCountriesState;

/**
 * Holds the IssuingCountriesState passed in; nothing else is kept.
 */
public final class VerifyEmailArgs {
    public final IssuingCountriesState args;

    public VerifyEmailArgs(IssuingCountriesState args) {
        this.args = args;
    }
}
