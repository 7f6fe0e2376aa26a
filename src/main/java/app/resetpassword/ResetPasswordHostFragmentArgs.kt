/*
 * Optional email argument for the reset-password host screen, read from a Bundle by fromBundle.
 * Two instances are equal only when both their classes and their emails match.
 */
package app.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

class ResetPasswordHostFragmentArgs(
  val email: String?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || this::class != other::class) {
      return false
    }
    other as ResetPasswordHostFragmentArgs

    if (email != other.email) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A null email hashes to 0, so two instances holding null get the same hash, just as equals
    // treats them as equal.
    var result = email?.hashCode() ?: 0

    return result
  }

  override fun toString(): String = "ResetPasswordHostFragmentArgs(email=$email)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordHostFragmentArgs {
      bundle.setClassLoader(ResetPasswordHostFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null here if the key holds a null value, so both cases end up as a
        // null email.
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return ResetPasswordHostFragmentArgs(__email
      )
    }
  }
}
