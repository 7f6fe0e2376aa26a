/*
 * Navigation directions to the password-reset two-factor screen; the params object goes into the
 * arguments Bundle under the key "params".
 */
package app.resetpassword2

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velravik.wallet.R
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams

import java.io.Serializable

data class OpenVerifyPasswordReset2FAAction(val params: VerifyPasswordReset2FAParams) : NavDirections {
    override val actionId get() = R.id.action_verify_password_reset_2fa
    override val arguments
        get() = Bundle().apply {
            // The check runs on the declared class each time arguments is read. Parcelable is
            // tried first and Serializable second. A type implementing neither makes reading
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(VerifyPasswordReset2FAParams::class.java)) {
                putParcelable("params", params)
            } else if (Serializable::class.java.isAssignableFrom(VerifyPasswordReset2FAParams::class.java)) {
                putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(VerifyPasswordReset2FAParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString() = "OpenVerifyPasswordReset2FAFragment(params=$params)"
}
