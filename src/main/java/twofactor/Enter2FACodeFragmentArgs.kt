/*
 * Reads the enter-code screen's navigation arguments back out of a Bundle. setupData is required
 * and must be non-null, while gaSecret is optional and becomes null when absent. The keys match
 * those that OpenEnter2FACode writes.
 */
package twofactor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

data class Enter2FACodeFragmentArgs(
    val setupData: TwoFactorSetupData,
    val gaSecret: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Enter2FACodeFragmentArgs {
            var __setupData: TwoFactorSetupData?
            var __gaSecret: String?
            bundle.classLoader = Enter2FACodeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("setupData")) {
                // This check tests the declared class, not the stored value, so it gives the same
                // answer on every call. If it fails, a bundle that does contain the key still
                // throws.
                if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java) || Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                    __setupData = bundle.get("setupData") as TwoFactorSetupData?
                    if (__setupData == null) {
                        throw IllegalArgumentException("Argument \"setupData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TwoFactorSetupData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupData\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null gives null, the same as an absent key.
            if (bundle.containsKey("gaSecret")) {
                __gaSecret = bundle.getString("gaSecret")
            } else {
                __gaSecret = null
            }
            return Enter2FACodeFragmentArgs(__setupData, __gaSecret)
        }
    }
}
