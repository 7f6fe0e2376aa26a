/*
 * Reads the phone verification navigation arguments from a Bundle, with defaults for absent keys:
 * false, an empty string and null. A phoneNumber key that holds null throws. Setup data is read
 * only if its type is Parcelable or Serializable.
 */
package app.phoneverify

import android.os.Bundle
import android.os.Parcelable
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable
import androidx.navigation.NavArgs as NavigationArgs

data class PhoneNumberVerifyFragmentArgs(val isRegistrationFlow: Boolean, val phoneNumber: String, val twoFactorSetupData: TwoFactorSetupData?) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberVerifyFragmentArgs {
            // The class loader must be set before bundle.get so that parcelled TwoFactorSetupData
            // can be unmarshalled.
            bundle.classLoader = PhoneNumberVerifyFragmentArgs::class.java.classLoader
            // The type check on TwoFactorSetupData runs only when its key is present. If it fails,
            // UnsupportedOperationException is thrown rather than the value being cast.
            return PhoneNumberVerifyFragmentArgs(
                    if (bundle.containsKey("isRegistrationFlow")) bundle.getBoolean("isRegistrationFlow") else false,
                    if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber")
                            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.") else "",
                    if (bundle.containsKey("twoFactorSetupData")) if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java) || Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) bundle.get("twoFactorSetupData") as TwoFactorSetupData? else throw UnsupportedOperationException(TwoFactorSetupData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") else null)
        }
    }
}
