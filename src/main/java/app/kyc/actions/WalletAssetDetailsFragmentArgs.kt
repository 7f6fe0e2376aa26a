/*
 * Navigation arguments for the asset details screen, holding one required balance string that is
 * read back from a Bundle.
 */
package app.kyc.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletAssetDetailsFragmentArgs(
    val balance: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletAssetDetailsFragmentArgs {
            bundle.classLoader = WalletAssetDetailsFragmentArgs::class.java.classLoader

            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, since there is no default.
            return if (bundle.containsKey("balance")) {
                val balance: String = bundle.getString("balance")
                    ?: throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")

                WalletAssetDetailsFragmentArgs(balance)
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
