/*
 * Navigation arguments holding one required Login2FAParams. fromBundle builds them from a Bundle,
 * and equality depends on that value alone.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.navigation.args.Login2FAParams
import java.io.Serializable

public class Login2FAHostFragmentArgs(
  public val loginParams: Login2FAParams,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Login2FAHostFragmentArgs -> false
      this.loginParams != other.loginParams -> false
      else -> true
    }
  }

  /**
   * Hashes only loginParams, matching equals, so equal argument objects land in the same hash
   * bucket.
   */
  public override fun hashCode(): Int {
    var result = loginParams.hashCode()
    return result
  }

  public override fun toString(): String {
    return "Login2FAHostFragmentArgs(loginParams=$loginParams)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): Login2FAHostFragmentArgs {
      // The class loader is set before any read, so the bundle unmarshals its values with this
      // class's loader.
      bundle.classLoader = Login2FAHostFragmentArgs::class.java.classLoader
      val _loginParams : Login2FAParams?
      if (bundle.containsKey("loginParams")) {
        // Both interface checks depend only on the declared type, so the exception branch can run
        // only when Login2FAParams implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(Login2FAParams::class.java) ||
            Serializable::class.java.isAssignableFrom(Login2FAParams::class.java)) {
          _loginParams = bundle.get("loginParams") as Login2FAParams?
        } else {
          throw UnsupportedOperationException(Login2FAParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (_loginParams == null) {
          throw IllegalArgumentException("Argument \"loginParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginParams\" is missing and does not have an android:defaultValue")
      }
      return Login2FAHostFragmentArgs(_loginParams)
    }
  }
}
