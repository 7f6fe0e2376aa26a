/*
 * Navigation directions that pass an email: actionId names the navigation action, and arguments
 * builds a new Bundle under "email" on every read.
 */
package app.resetpassword2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

public data class VerifyPasswordResetAction(
  public val email: String
) : NavDirections {
  override public val actionId: Int
    get() = R.id.mined

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

  /**
   * The label names the fragment rather than this class.
   */
  public override fun toString(): String = "VerifyPasswordResetFragment(email=${ email })"
}
