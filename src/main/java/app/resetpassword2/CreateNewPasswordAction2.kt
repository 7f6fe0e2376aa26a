/*
 * Navigation directions that carry a reset-password token: actionId names the navigation action,
 * and arguments builds a new Bundle on every read.
 */
package app.resetpassword2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

public data class CreateNewPasswordAction2(
  public val resetPasswordToken: String
) : NavDirections {
  override public val actionId: Int
    get() = R.id.pxState

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The key has to match the destination's argument name for the token to be read back there.
      result.putString("resetPasswordToken", this.resetPasswordToken)
      return result
    }

  public override fun toString(): String = "CreateNewPassword(resetPasswordToken=${ resetPasswordToken })"
}
