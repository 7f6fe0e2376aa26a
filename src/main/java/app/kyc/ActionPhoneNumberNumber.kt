/*
 * Builds navigation directions that pack a registration flag, optional two-factor setup data and a
 * single-level flag into a Bundle when the navigation library reads the arguments.
 */
package app.kyc

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

data class ActionPhoneNumberNumber(
    val isRegistrationFlow: Boolean,
    val twofactor: TwoFactorSetupData?,
    val singleKycLevelType: Boolean
) : NavDirections {

    override val actionId: Int = 2131361914

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val bundle = Bundle()
            bundle.putBoolean("isRegistrationFlow", isRegistrationFlow)
            // The class check picks Parcelable or Serializable storage for the two-factor data. A
            // null value is still stored under the key, and a type that is neither leaves the key
            // out.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putParcelable("twofactor", twofactor as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putSerializable("twofactor", twofactor as Serializable?)
            }
            bundle.putBoolean("singleKycLevelType", singleKycLevelType)
            return bundle
        }
}
