/*
 * Navigation arguments for the email verification host screen; fromBundle builds them from a
 * Bundle, and equality, hash and string form depend only on email.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyEmailHostFragmentArgs(val email: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailHostFragmentArgs {
            // Points the Bundle at this class's class loader before any value is read from it.
            bundle.classLoader = VerifyEmailHostFragmentArgs::class.java.classLoader

            return VerifyEmailHostFragmentArgs(
                if (bundle.containsKey("email")) {
                    // An absent key falls back to an empty string, while a present key mapped to
                    // null throws IllegalArgumentException.
                    bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                } else ""
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerifyEmailHostFragmentArgs) {
            return false
        }
        return email == other.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "VerifyEmailHostFragmentArgs(email=$email)"
    }

}
