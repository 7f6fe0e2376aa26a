package app.security;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

/** The platform prompt's crypto object around an identity credential (API 30). */
public final class BiometricIdentity {
    private BiometricIdentity() {
    }

    public static BiometricPrompt.CryptoObject forIdentity(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }
}
