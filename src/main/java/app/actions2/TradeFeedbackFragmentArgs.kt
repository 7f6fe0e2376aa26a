/*
 * Wraps the required TradeFeedbackArgs navigation argument and rebuilds it from a Bundle stored
 * under the "args" key. fromBundle checks three things in order: whether the key is present,
 * whether the argument type is supported, and whether the value is non-null. It throws a different
 * exception for each failure.
 */
package app.actions2

import android.os.Bundle
import android.os.Parcelable
import app.data.Helpers
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import java.io.Serializable
import androidx.navigation.NavArgs

data class TradeFeedbackFragmentArgs(
    val args: TradeFeedbackArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeFeedbackFragmentArgs {
            if (!Helpers.hasBundleKey(bundle, "args", TradeFeedbackFragmentArgs::class.java)) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }

            // This type check is fixed for a given TradeFeedbackArgs, so the unsupported branch
            // fires only if that type implements neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(TradeFeedbackArgs::class.java) || Serializable::class.java.isAssignableFrom(
                    TradeFeedbackArgs::class.java)
            ) {
                // The key can be present with a null value, so the presence check alone does not
                // guarantee a usable argument.
                val args = bundle.get("args") as TradeFeedbackArgs?
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                } else {
                    return TradeFeedbackFragmentArgs(args)
                }
            } else {
                throw UnsupportedOperationException(
                    TradeFeedbackArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
