/*
 * Reads the required setupData argument from a Bundle into Setup2FAAppFragmentArgs. A missing key,
 * or a key holding null, throws IllegalArgumentException. A TwoFactorSetupData that implements
 * neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package twofactor

import android.os.Bundle
import android.os.Parcelable
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable
import androidx.navigation.NavArgs as NavigationArgs

public data class Setup2FAAppFragmentArgs(
    public val setupData: TwoFactorSetupData
) : NavigationArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): Setup2FAAppFragmentArgs  {
            // The Bundle needs a class loader that can see TwoFactorSetupData before it can
            // unmarshal a custom Parcelable or Serializable value.
            bundle.setClassLoader(Setup2FAAppFragmentArgs::class.java.getClassLoader())
            val __setupData : TwoFactorSetupData?
            if (bundle.containsKey("setupData")) {
                // The interface check is made on the class, so it gives the same outcome for every
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                    __setupData = bundle.get("setupData") as TwoFactorSetupData?
                } else {
                    throw UnsupportedOperationException(TwoFactorSetupData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, just like a missing key.
                if (__setupData == null) {
                    throw IllegalArgumentException("Argument \"setupData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupData\" is missing and does not have an android:defaultValue")
            }
            return Setup2FAAppFragmentArgs(__setupData)
        }
    }
}
