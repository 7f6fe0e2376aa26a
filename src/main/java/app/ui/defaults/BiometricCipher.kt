/*
 * Keeps one AES/CBC/PKCS7 key in the Android keystore under a fixed alias, generated so that the
 * user must authenticate before it can be used. createCipher first probes the key with
 * isKeyInvalidated and deletes it if the probe fails. It then fetches or regenerates the key via
 * getOrCreateKey and initializes a cipher, either for encryption or, with a stored Base64 IV, for
 * decryption. encrypt runs such a prepared cipher and returns the ciphertext and IV together.
 */
package app.ui.defaults

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import android.util.Log
import app.ui.defaults.CipherParam
import app.util2.LazyFactory
import com.velravik.security.exceptions.SecurityException
import compat.KeyGenSpecCompat
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class BiometricCipher {

    companion object {
        private const val BIOMETRIC_KEY = "biometric_key"
        private const val KEY_STORE_PROVIDER = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
        private const val TAG = "Security"
    }

    /**
     * The keystore is opened on first access, and load(null) must run before the AndroidKeyStore
     * can be queried.
     */
    val keyStore: Lazy<KeyStore> =
        LazyFactory.createUnsafeLazy { KeyStore.getInstance(KEY_STORE_PROVIDER).apply { load(null) } }

    @Throws(SecurityException.GeneralSecurityException::class)
    fun encrypt(cipher: Cipher, plainText: String): EncryptedData {
        try {
            // The cipher must already be in ENCRYPT_MODE, as createCipher(Encrypt) returns it;
            // NO_WRAP keeps the output on one line.
            val cipherText = Base64.encodeToString(cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
            // The IV is the one the provider generated at init, since none was supplied, and it
            // must be kept for decryption.
            val initializationVector = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)

            return EncryptedData(cipherText, initializationVector)
        } catch (e: Exception) {
            Log.d(TAG, "encryptWithKeyStoreCipher", e)
            // Every failure is rethrown as the one declared exception type.
            throw SecurityException.GeneralSecurityException(e.message, e.cause)
        }
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    fun getOrCreateKey(): Key? {
        with(keyStore) {
            // An existing key is returned as it is, so the spec below only applies when the key is
            // first created.
            if (value.containsAlias(BIOMETRIC_KEY))
                return value.getKey(BIOMETRIC_KEY, null)

            return try {
                val algParamSpecBuilder =
                    KeyGenParameterSpec.Builder(
                        BIOMETRIC_KEY,
                        PURPOSE_ENCRYPT or PURPOSE_DECRYPT,
                    ).apply {
                        setBlockModes(BLOCK_MODE_CBC)
                        setUserAuthenticationRequired(true)
                        setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) KeyGenSpecCompat.applyApi24Options(this)
                    }

                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_PROVIDER)
                keyGenerator.init(algParamSpecBuilder.build())
                // This stores the key under the alias and also returns it.
                keyGenerator.generateKey()
            } catch (e: Exception) {
                Log.d(TAG, "getKey", e)
                // A generation failure yields null, which createCipher turns into
                // NoDeviceCredentialsException.
                null
            }
        }
    }

    fun createCipher(cryptoFor: CipherParam): Cipher {
        // Deletion must come before getOrCreateKey so a fresh key is generated; if deletion fails,
        // it is only logged and the old key is reused.
        if (isKeyInvalidated()) {
            try {
                keyStore.value.deleteEntry(BIOMETRIC_KEY)
            } catch (e: KeyStoreException) {
                Log.d(TAG, "deleteInvalidKey", e)
            }
        }
        val key = getOrCreateKey() ?: throw SecurityException.NoDeviceCredentialsException()

        return try {
            when (cryptoFor) {
                // No IV is passed, so the cipher creates one, which encrypt later reads.
                Encrypt -> {
                    Cipher.getInstance(TRANSFORMATION).apply {
                        init(Cipher.ENCRYPT_MODE, key)
                    }
                }
                is Decrypt -> {
                    // This expects the NO_WRAP Base64 string from EncryptedData.iv; bad input or a
                    // wrong IV ends in GeneralSecurityException.
                    val iv = Base64.decode(cryptoFor.iv, Base64.NO_WRAP)
                    Cipher.getInstance(TRANSFORMATION).apply {
                        init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "getKeyStoreCipher", e)
            throw SecurityException.GeneralSecurityException(e.message, e.cause)
        }
    }

    // Returns true when the stored key can no longer initialize an encrypting cipher.
    fun isKeyInvalidated(): Boolean {
        // getOrCreateKey creates a missing key here, so a newly generated key reports false.
        return try {
            val key = getOrCreateKey()
            Cipher.getInstance(TRANSFORMATION).apply {
                init(Cipher.ENCRYPT_MODE, key)
            }
            false
        } catch (e: InvalidKeyException) {
            // Only InvalidKeyException marks the key invalid, which leads createCipher to delete
            // it.
            true
        } catch (e: Exception) {
            Log.d(TAG, "keyStorePrefsWasChanged", e)
            // Other errors count as valid, so the key is kept.
            false
        }
    }
}
