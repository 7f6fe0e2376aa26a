/*
 * Navigation action that carries one accountStatus string in its arguments bundle; two actions are
 * equal when their strings match.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections

internal class Login2fToAccountStatus(
  public val accountStatus: String,
) : NavDirections {
  public override val actionId: Int = R.id.login2fToAccountStatus

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so a caller that changes it does not alter this
      // action or later reads.
      val result = Bundle()
      result.putString("accountStatus", this.accountStatus)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Login2fToAccountStatus -> false
      this.accountStatus != other.accountStatus -> false
      else -> true
    }
  }

  public override fun hashCode(): Int {
    // Hashes only accountStatus, so instances with equal status strings behave as one key in
    // hashed collections.
    var result = accountStatus.hashCode()
    return result
  }

  public override fun toString(): String {
    return "Login2fToAccountStatus(accountStatus=${accountStatus})"
  }
}
