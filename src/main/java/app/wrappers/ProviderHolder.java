/*
 * Holds one verification service, fixed at construction; ProviderFactory builds it for id 0.
 */
package app.wrappers;

import phone.verification.VerificationService;

public final class ProviderHolder {

    public final VerificationService provider;

    public ProviderHolder(VerificationService provider) {
        this.provider = provider;
    }
}
