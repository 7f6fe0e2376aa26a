/*
 * Rebuilds the fragment's navigation arguments from a Bundle. fromBundle accepts only a present,
 * non-null "params" entry of type VerifyPasswordReset2FAParams.
 */
package app.resetpassword2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams
import java.io.Serializable

data class VerifyPasswordReset2FAFragmentArgs(
  val params: VerifyPasswordReset2FAParams
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyPasswordReset2FAFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel the custom params
      // type.
      bundle.setClassLoader(VerifyPasswordReset2FAFragmentArgs::class.java.getClassLoader())
      val __params : VerifyPasswordReset2FAParams?
      if (bundle.containsKey("params")) {
        // This checks the declared params type, not the stored value, so a type that is neither
        // Parcelable nor Serializable is rejected even when a value is present.
        if (Parcelable::class.java.isAssignableFrom(VerifyPasswordReset2FAParams::class.java) ||
            Serializable::class.java.isAssignableFrom(VerifyPasswordReset2FAParams::class.java)) {
          // A stored value of some other non-null type makes this cast throw ClassCastException.
          __params = bundle.get("params") as VerifyPasswordReset2FAParams?
        } else {
          throw UnsupportedOperationException(VerifyPasswordReset2FAParams::class.java.getName()
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and an explicit null both raise IllegalArgumentException, each with its
        // own message.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return VerifyPasswordReset2FAFragmentArgs(__params)
    }
  }
}
