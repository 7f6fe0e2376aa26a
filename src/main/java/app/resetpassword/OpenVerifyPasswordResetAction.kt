/*
 * Navigation action to the openVerifyPasswordResetFragment destination that carries one email.
 * Each read of arguments builds a new Bundle with the email under the key "email". Equality and
 * hashing depend only on the email.
 */
package app.resetpassword

import android.os.Bundle
import androidx.navigation.NavDirections

class OpenVerifyPasswordResetAction(
  val email: String
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // The classes must match exactly, so an instance of a subclass is never equal to this one.
    if (other == null || this::class != other::class) {
      return false
    }
    other as OpenVerifyPasswordResetAction

    if (email != other.email) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = email.hashCode()

    return result
  }

  override fun toString(): String = "OpenVerifyPasswordResetFragment(email=$email)"

  override val actionId: Int get() = R.id.openVerifyPasswordResetFragment
}
