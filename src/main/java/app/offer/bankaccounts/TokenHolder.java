/*
 * Wraps one ProfileRepository; StoreProviderSwitch builds it for unmatched selectors.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

public final class TokenHolder {
    public final ProfileRepository tokens;

    public TokenHolder(ProfileRepository tokens) {
        this.tokens = tokens;
    }
}
