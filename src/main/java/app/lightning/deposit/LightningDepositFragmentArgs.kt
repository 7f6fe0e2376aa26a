/*
 * Reads the deposit screen's navigation arguments from a Bundle, where invoiceId is required and
 * non-null and details is optional.
 */
package app.lightning.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LightningDepositFragmentArgs(
  public val invoiceId: String,
  public val details: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LightningDepositFragmentArgs {
      // Sets the class loader the bundle uses when it unpacks its values, before any value is
      // read.
      bundle.setClassLoader(LightningDepositFragmentArgs::class.java.getClassLoader())
      val _invoiceId : String
      // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
      // own message.
      if (bundle.containsKey("invoiceId")) {
        _invoiceId = bundle.getString("invoiceId") ?:
            throw IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue")
      }
      val _details : String?
      if (bundle.containsKey("details")) {
        _details = bundle.getString("details")
      } else {
        _details = null
      }
      return LightningDepositFragmentArgs(_invoiceId, _details)
    }
  }
}
