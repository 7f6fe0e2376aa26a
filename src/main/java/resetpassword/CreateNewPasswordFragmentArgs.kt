/*
 * Holds the one required string argument and rebuilds it from a Bundle, rejecting a missing key or
 * a null value with IllegalArgumentException.
 */
package resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateNewPasswordFragmentArgs(
    val resetPasswordToken: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateNewPasswordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CreateNewPasswordFragmentArgs::class.java.classLoader
            val resetPasswordToken : String?
            if (bundle.containsKey("resetPasswordToken")) {
                resetPasswordToken = bundle.getString("resetPasswordToken")
                // A key that is present but maps to null, or to a value that is not a String,
                // makes getString return null and lands here.
                if (resetPasswordToken == null) {
                    throw IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue")
            }
            return CreateNewPasswordFragmentArgs(resetPasswordToken)
        }
    }
}
