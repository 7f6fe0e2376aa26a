/*
 * Rebuilds the trade dispute screen's navigation arguments from a Bundle. fromBundle needs a
 * non-null value under the key "args": a missing key or a null value throws
 * IllegalArgumentException.
 */
package dispute

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs
import com.velravik.features.solronix.dispute.model.TradeDisputeArgs

import java.io.Serializable

data class TradeDisputeFragmentArgs(
    val args: TradeDisputeArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeDisputeFragmentArgs {
            // Set before reading so the bundle unmarshals the parcelled args with this app's class
            // loader.
            bundle.classLoader = TradeDisputeFragmentArgs::class.java.classLoader
            val __args : TradeDisputeArgs?
            if (bundle.containsKey("args")) {
                // Checks the declared type, not the stored value; a type that is neither
                // Parcelable nor Serializable would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TradeDisputeArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(TradeDisputeArgs::class.java)) {
                    __args = bundle.get("args") as TradeDisputeArgs?
                } else {
                    throw UnsupportedOperationException(TradeDisputeArgs::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return TradeDisputeFragmentArgs(__args)
        }
    }
}
