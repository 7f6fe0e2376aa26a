/*
 * Typed navigation arguments for the address screen, holding a single bitcoinBalance string that
 * fromBundle reads back out of a Bundle.
 */
package lightning.sendout

import android.os.Bundle
import androidx.navigation.NavArgs
import app.data.Helpers

data class LightningSendoutAddressFragmentArgs(
    val bitcoinBalance: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LightningSendoutAddressFragmentArgs {
            // The key must be present, as checked by Helpers.hasBundleKey, and its value must be
            // non-null; a missing key and a null value each throw IllegalArgumentException, so a
            // built instance always carries a non-null balance.
            if (!Helpers.hasBundleKey(bundle, "bitcoinBalance", LightningSendoutAddressFragmentArgs::class.java)) {
                throw IllegalArgumentException("Required argument \"bitcoinBalance\" is missing and does not have an android:defaultValue")
            }
            return LightningSendoutAddressFragmentArgs(
                bundle.getString("bitcoinBalance")
                    ?: throw IllegalArgumentException("Argument \"bitcoinBalance\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
