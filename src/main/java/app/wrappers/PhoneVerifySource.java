package app.wrappers;

import phone.verification.AccountSource;

/**
 * The phone verification repositories that the 2FA phone setup screen takes: kind 0 the verifying
 * one, any other the resending one (ProviderFactory's kinds).
 */
public final class PhoneVerifySource extends ProviderFactory {
    public PhoneVerifySource(AccountSource accountSource, int id) {
        super(accountSource, id);
    }
}
