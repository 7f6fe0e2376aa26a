/*
 * Rebuilds the verification screen's single navigation argument, the phone number, from a Bundle.
 */
package auth.phone.verification

import android.os.Bundle
import androidx.navigation.NavArgs
import app.data.Helpers

data class PhoneVerificationFragmentArgs(
        val phone: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerificationFragmentArgs {
            // A missing "phone" key and a stored null both throw IllegalArgumentException, so any
            // returned instance always holds a non-null phone.
            return if (Helpers.hasBundleKey(bundle, "phone", PhoneVerificationFragmentArgs::class.java)) {
                PhoneVerificationFragmentArgs(bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value."))
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
