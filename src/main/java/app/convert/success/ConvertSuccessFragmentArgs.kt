/*
 * Navigation arguments for the success screen. fromBundle reads the required, non-null "data"
 * entry and wraps it. It throws rather than return a value when the entry is missing, null or of
 * an unusable type.
 */
package app.convert.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.data.Helpers
import com.velravik.features.convert.success.models.ConvertSuccessArgs
import java.io.Serializable

data class ConvertSuccessFragmentArgs(
    val data: ConvertSuccessArgs,
) : NavArgs{    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConvertSuccessFragmentArgs {
            val __data : ConvertSuccessArgs?
            if (Helpers.hasBundleKey(bundle, "data", ConvertSuccessFragmentArgs::class.java)) {
                // This check depends only on the class, not on the bundle: if ConvertSuccessArgs
                // is neither Parcelable nor Serializable, every call throws.
                if (Parcelable::class.java.isAssignableFrom(ConvertSuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(ConvertSuccessArgs::class.java)) {
                    // The cast throws ClassCastException if "data" holds some other type.
                    __data = bundle.get("data") as ConvertSuccessArgs?
                } else {
                    throw UnsupportedOperationException(ConvertSuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }

            return ConvertSuccessFragmentArgs(__data)
        }
    }
}
