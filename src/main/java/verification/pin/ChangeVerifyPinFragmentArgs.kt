/*
 * Rebuilds the verify-PIN navigation arguments from a Bundle. An "enteredPin" key holding null is
 * rejected, while an absent key yields an empty PIN.
 */
package verification.pin

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class ChangeVerifyPinFragmentArgs(
    val enteredPin: String
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeVerifyPinFragmentArgs {
            // Sets the class loader so that values read from the bundle resolve against this
            // class's loader.
            bundle.classLoader = ChangeVerifyPinFragmentArgs::class.java.classLoader

            val enteredPin = if (bundle.containsKey("enteredPin")) {
                val actualString: String? = bundle.getString("enteredPin")

                actualString ?: throw IllegalArgumentException("Argument \"enteredPin\" is marked as non-null but was passed a null value.")
            } else {

                ""
            }
            return ChangeVerifyPinFragmentArgs(enteredPin)
        }
    }
}
