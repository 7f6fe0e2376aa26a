/*
 * Reads the verify-password-reset screen's email argument from a navigation Bundle.
 */
package app.resetpassword2

import android.os.Bundle

import androidx.navigation.NavArgs

data class VerifyPasswordResetFragmentArgs(val email: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPasswordResetFragmentArgs {
            // Setting the class loader lets the bundle unmarshal its values with this class's
            // loader.
            bundle.classLoader = VerifyPasswordResetFragmentArgs::class.java.classLoader
            var _email = ""
            // A missing "email" key gives an empty email, while a key present with a null value
            // throws IllegalArgumentException.
            if (bundle.containsKey("email")) {
                _email = bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            }
            return VerifyPasswordResetFragmentArgs(_email)
        }
    }
}
