/*
 * Rebuilds the navigation arguments from a Bundle. fromBundle requires the "args" key, reads its
 * value as ReleaseCrypto2FaArgs and wraps it. It throws rather than returning when the key is
 * missing, holds null or has an unsupported type.
 */
package app.solronix.releasecrypto2fa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.data.Helpers
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs
import java.io.Serializable

data class ReleaseCrypto2FaFragmentArgs(
    val args: ReleaseCrypto2FaArgs,
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ReleaseCrypto2FaFragmentArgs {
            val __args: ReleaseCrypto2FaArgs?
            if (Helpers.hasBundleKey(bundle, "args", ReleaseCrypto2FaFragmentArgs::class.java)) {
                // The check looks only at the class, so it passes whenever ReleaseCrypto2FaArgs
                // implements Parcelable or Serializable. Otherwise UnsupportedOperationException
                // is thrown before the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(ReleaseCrypto2FaArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReleaseCrypto2FaArgs::class.java))
                {
                    __args = bundle["args"] as ReleaseCrypto2FaArgs?
                } else {
                    throw UnsupportedOperationException(
                        ReleaseCrypto2FaArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected like a missing one, so args is
                // never null.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return ReleaseCrypto2FaFragmentArgs(__args)
        }
    }
}
