/*
 * Navigation arguments for EvmeLiaFragment that hold one required, non-null fromCryptoCode string,
 * which fromBundle reads back out of a Bundle.
 */
package evmelia

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args for [EvmeLiaFragment].
 *
 * @param fromCryptoCode  from crypto code
 */
data class EvmeLiaFragmentArgs(val fromCryptoCode: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EvmeLiaFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with this class's
            // class loader.
            bundle.classLoader = EvmeLiaFragmentArgs::class.java.classLoader
            val fromCryptoCodeVar: String
            // A missing key and a null value both throw IllegalArgumentException, each with its
            // own message.
            if (bundle.containsKey("fromCryptoCode")) {
                fromCryptoCodeVar =
                    bundle.getString("fromCryptoCode")
                        ?: throw IllegalArgumentException("Argument \"fromCryptoCode\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"fromCryptoCode\" is missing and does not have an android:defaultValue")
            return EvmeLiaFragmentArgs(fromCryptoCode = fromCryptoCodeVar)
        }

    }

}
