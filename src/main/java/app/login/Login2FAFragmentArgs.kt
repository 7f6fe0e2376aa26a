/*
 * Holds the 2FA screen's navigation arguments and rebuilds them from a Bundle, throwing when the
 * required loginParams entry is missing, null or of a type that cannot be stored in a Bundle.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.navigation.args.Login2FAParams
import java.io.Serializable

/**
 * Navigation args for 2fa screen
 */
data class Login2FAFragmentArgs(
    val loginParams: Login2FAParams,
) : NavArgs {

    @Suppress("JAVA_CLASS_ON_COMPANION")
    companion object {

        /**
         * A function that initialize [Login2FAFragmentArgs] with its properties
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): Login2FAFragmentArgs {
            // The class loader is set before reading so that get can unmarshal the parcelled
            // Login2FAParams.
            bundle.classLoader = Login2FAFragmentArgs::class.java.classLoader
            val __loginParams: Login2FAParams?
            if (bundle.containsKey("loginParams")) {
                // This checks the declared class, not the stored value, so a type that is neither
                // Parcelable nor Serializable fails whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(Login2FAParams::class.java) || Serializable::class.java.isAssignableFrom(
                        Login2FAParams::class.java
                    )
                ) {
                    __loginParams = bundle.get("loginParams") as Login2FAParams?
                } else {
                    throw UnsupportedOperationException(Login2FAParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the
                // loginParams property is non-null.
                if (__loginParams == null) throw IllegalArgumentException("Argument \"loginParams\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"loginParams\" is missing and does not have an android:defaultValue")
            }
            val result = Login2FAFragmentArgs(__loginParams)
            return result
        }
    }
}
