package com.velravik.features.verification.email

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the email verification screen (main graph): the address the link went to, "" when
 * none is given.
 */
class EmailVerificationFragmentArgs(@JvmField val email: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return EmailVerificationFragmentArgs(email)
        }
    }
}
