/*
 * Reads the account status navigation argument from a Bundle. A missing key gives an empty string,
 * while a key that holds null throws IllegalArgumentException.
 */
package accountstatus

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class AccountStatusFragmentArgs(val accountStatus: String) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountStatusFragmentArgs {
            // Sets the bundle's class loader before any value is read.
            bundle.classLoader = AccountStatusFragmentArgs::class.java.classLoader
            return AccountStatusFragmentArgs(if (bundle.containsKey("accountStatus")) bundle.getString("accountStatus") ?: throw IllegalArgumentException(
                    "Argument \"accountStatus\" is marked as non-null but was passed a null value.") else "")
        }
    }
}
