/*
 * Reads the required non-null args value from a navigation Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when the argument type is neither Parcelable nor Serializable.
 */
package app.trade2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.features.solronix.expiration.model.TradeExpirationArgs
import java.io.Serializable

data class TradeExpirationFragmentArgs(val args: TradeExpirationArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeExpirationFragmentArgs {
            // Sets the class loader before any read so custom Parcelable values in the bundle can
            // be unpacked.
            bundle.setClassLoader(TradeExpirationFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared type rather than the stored value, so whenever the type
            // implements neither interface this throws for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(
                    TradeExpirationArgs::class.java
                ) && !Serializable::class.java.isAssignableFrom(
                    TradeExpirationArgs::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    TradeExpirationArgs::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val args = bundle["args"] as TradeExpirationArgs?
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            return TradeExpirationFragmentArgs(args)
        }
    }
}
