/*
 * Rebuilds the navigation arguments from a Bundle. A missing "pin" key yields an empty PIN, but a
 * key that is present with a null value throws IllegalArgumentException.
 */
package app.keypad

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PinConfirmFragmentArgs(
  public val pin: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PinConfirmFragmentArgs {
      // Sets the class loader before the bundle is read.
      bundle.classLoader = PinConfirmFragmentArgs::class.java.classLoader
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        __pin = ""
      }
      return PinConfirmFragmentArgs(__pin)
    }
  }
}
