/*
 * Navigation directions to the final new-password screen; the reset password token goes into the
 * arguments Bundle under the key "resetPasswordToken".
 */
package app.resetpassword2

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velravik.wallet.R

data class CreateNewPasswordAction(val resetPasswordToken: String): NavDirections {

    override val actionId: Int
        get() = R.id.action_verify_final_reset_password

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("resetPasswordToken", this@CreateNewPasswordAction.resetPasswordToken)
        }

    override fun toString() = "CreateNewPassword(resetPasswordToken=$resetPasswordToken)"
}
