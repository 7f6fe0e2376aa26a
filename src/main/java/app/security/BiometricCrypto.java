package app.security;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** The platform prompt's crypto object (API 28) around a cipher, a signature or a MAC. */
public final class BiometricCrypto {
    private BiometricCrypto() {
    }

    public static BiometricPrompt.CryptoObject forCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject forSignature(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject forMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }
}
