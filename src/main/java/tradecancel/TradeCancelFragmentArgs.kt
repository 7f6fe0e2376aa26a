/*
 * Navigation arguments for TradeCancelFragment that wrap one required TradeCancelArgs. fromBundle
 * rebuilds them from a Bundle and rejects a missing key, a null value, or an argument class that a
 * Bundle cannot hold.
 */
package tradecancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.features.solronix.cancel.model.TradeCancelArgs
import java.io.Serializable

/**
 * Args for [com.velravik.features.solronix.cancel.TradeCancelFragment].
 *
 */
data class TradeCancelFragmentArgs(val args: TradeCancelArgs) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeCancelFragmentArgs {
            bundle.classLoader = TradeCancelFragmentArgs::class.java.classLoader
            val argsVar: TradeCancelArgs
            if (bundle.containsKey("args")) {
                // The check looks at the declared class. If TradeCancelArgs implements neither
                // Parcelable nor Serializable, every call throws UnsupportedOperationException,
                // even when the key is present.
                @Suppress("UNCHECKED_CAST")
                argsVar = if (Parcelable::class.java.isAssignableFrom(
                        TradeCancelArgs::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        TradeCancelArgs::class.java
                    )) {
                    // A stored value of another type fails the cast with ClassCastException, and a
                    // null value throws IllegalArgumentException.
                    bundle.get("args") as TradeCancelArgs?
                        ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TradeCancelArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            return TradeCancelFragmentArgs(args = argsVar)
        }

    }

}
