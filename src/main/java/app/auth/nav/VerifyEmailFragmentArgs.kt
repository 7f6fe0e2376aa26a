/*
 * Navigation arguments for the email verification screen, read from a Bundle through fromBundle
 * and compared only by email value.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyEmailFragmentArgs(val email: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read, so
            // unparcelling uses it.
            bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader

            return VerifyEmailFragmentArgs(
                if (bundle.containsKey("email")) {
                    // A missing key yields an empty email, but a key present with a null value
                    // throws IllegalArgumentException.
                    bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                } else ""
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerifyEmailFragmentArgs) {
            return false
        }
        return email == other.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "VerifyEmailFragmentArgs(email=$email)"
    }

}
