/*
 * Holds one verification service, fixed at construction; ProviderFactory builds it for any id but
 * 0.
 */
package app.wrappers;

import phone.verification.VerificationService;

public final class SecondaryProviderHolder {

    public final VerificationService provider;

    public SecondaryProviderHolder(VerificationService provider) {
        this.provider = provider;
    }
}
