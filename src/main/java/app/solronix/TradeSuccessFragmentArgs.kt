/*
 * Reads the required TradeSuccessArgs out of a navigation Bundle under the key "args" and wraps it
 * as the fragment's NavArgs. fromBundle never returns partial arguments. A missing key, an
 * argument type that is neither Parcelable nor Serializable, and a stored null each throw instead.
 */
package app.solronix

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import app.data.Helpers

import com.velravik.features.solronix.success.model.TradeSuccessArgs

import java.io.Serializable

public data class TradeSuccessFragmentArgs(
    public val args: TradeSuccessArgs,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TradeSuccessFragmentArgs {
            val __args: TradeSuccessArgs?
            if (!Helpers.hasBundleKey(bundle, "args", TradeSuccessFragmentArgs::class.java)) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            } else {
                // This check is on the class, not on the stored value, so it gives the same answer
                // for every bundle. The stored value is cast only after it passes.
                if (Parcelable::class.java.isAssignableFrom(TradeSuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(TradeSuccessArgs::class.java)) {
                    __args = bundle.get("args") as TradeSuccessArgs?
                } else {
                    throw UnsupportedOperationException(TradeSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                } else {
                    return TradeSuccessFragmentArgs(__args)
                }
            }
        }
    }
}
