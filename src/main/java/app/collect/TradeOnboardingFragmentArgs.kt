/*
 * Rebuilds the fragment's navigation arguments from a Bundle. It requires a non-null
 * `TradeOnboardingArgs` under the key "args" and throws instead of substituting a default.
 */
package app.collect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs
import java.io.Serializable

data class TradeOnboardingFragmentArgs(
    val args: TradeOnboardingArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeOnboardingFragmentArgs {
            // The bundle's class loader is set before reading so that the stored
            // `TradeOnboardingArgs` can be unmarshalled with the loader that knows this app's
            // classes.
            bundle.classLoader = TradeOnboardingFragmentArgs::class.java.classLoader
            val __args: TradeOnboardingArgs?
            if (bundle.containsKey("args")) {
                // This test is against the declared class, not the stored value, so its outcome is
                // fixed for a given build. If the class implements neither interface, every call
                // with the key present throws.
                if (Parcelable::class.java.isAssignableFrom(TradeOnboardingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TradeOnboardingArgs::class.java)) {
                    __args = bundle.get("args") as TradeOnboardingArgs?
                } else {
                    throw UnsupportedOperationException(TradeOnboardingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, while a missing key is
                // rejected below. Both cases end in IllegalArgumentException.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return TradeOnboardingFragmentArgs(__args)
        }
    }
}
