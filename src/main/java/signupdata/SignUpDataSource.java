package signupdata;

import phone.verification.AccountSource;

/**
 * The sign-up phone screens' repositories over the phone verification endpoints: kind 0 the
 * verifying one, any other the resending one (app.wrappers.ProviderFactory's kinds).
 */
public final class SignUpDataSource extends app.wrappers.ProviderFactory {
    public SignUpDataSource(AccountSource accountSource, int id) {
        super(accountSource, id);
    }
}
