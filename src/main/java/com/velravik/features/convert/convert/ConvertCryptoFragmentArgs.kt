/*
 * Holds the required fromCryptoCode navigation argument and rebuilds it from a Bundle. fromBundle
 * first checks through Helpers.hasBundleKey that the key exists, then that its string value is
 * non-null, and throws IllegalArgumentException if either check fails.
 */
package com.velravik.features.convert.convert

import androidx.navigation.NavArgs as h_2
import android.os.Bundle
import app.data.Helpers

data class ConvertCryptoFragmentArgs(val fromCryptoCode: String) : h_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConvertCryptoFragmentArgs {
            if (!Helpers.hasBundleKey(
                    bundle,
                    KEY_FROM_CRYPTO_CODE,
                    ConvertCryptoFragmentArgs::class.java
                )
            ) {
                throw IllegalArgumentException("Required argument \"fromCryptoCode\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null, or holds a non-String value, comes back as
            // null here and fails the check below.
            val fromCryptoCode = bundle.getString(KEY_FROM_CRYPTO_CODE)
            if (fromCryptoCode == null) {
                throw IllegalArgumentException("Argument \"fromCryptoCode\" is marked as non-null but was passed a null value.")
            }
            return ConvertCryptoFragmentArgs(fromCryptoCode)
        }

        private const val KEY_FROM_CRYPTO_CODE: String = "fromCryptoCode"
    }
}
