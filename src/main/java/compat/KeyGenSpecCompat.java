package compat;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The key options that need API 24, kept apart so older devices never load them.
 */
public final class KeyGenSpecCompat {
    private KeyGenSpecCompat() {
    }

    /**
     * Enrolling new biometrics invalidates the key (KeyPermanentlyInvalidatedException).
     */
    public static void applyApi24Options(KeyGenParameterSpec.Builder builder) {
        builder.setInvalidatedByBiometricEnrollment(true);
    }
}
