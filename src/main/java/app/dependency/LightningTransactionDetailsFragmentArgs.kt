/*
 * Reads the details screen's navigation argument from a Bundle into a typed value, failing when it
 * is missing or null.
 */
package app.dependency

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LightningTransactionDetailsFragmentArgs(
  public val details: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LightningTransactionDetailsFragmentArgs {
      // Sets the bundle's class loader before reading, so any parceled values in it are resolved
      // with this class's loader.
      bundle.classLoader = LightningTransactionDetailsFragmentArgs::class.java.classLoader
      val __details : String
      // A missing key and a key mapped to null both throw IllegalArgumentException, with different
      // messages. No default value is used.
      if (bundle.containsKey("details")) {
        __details = bundle.getString("details") ?:
            throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return LightningTransactionDetailsFragmentArgs(details = __details)
    }
  }
}
