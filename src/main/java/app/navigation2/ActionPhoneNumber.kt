/*
 * Navigation action to the phone number screen. It passes two flags and an optional
 * TwoFactorSetupData, each under a key named after its property.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable

data class ActionPhoneNumber(
    val isRegistrationFlow: Boolean,
    val twofactor: TwoFactorSetupData?,
    val singleKycLevelType: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_phoneNumber

    override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isRegistrationFlow", this.isRegistrationFlow)
            // twofactor may be null and is stored as null. If the type were neither Parcelable nor
            // Serializable, the key would be left out without an error, unlike the other actions.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putParcelable("twofactor", this.twofactor as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putSerializable("twofactor", this.twofactor as Serializable?)
            }
            // Both boolean keys are written on every read, whatever happens to twofactor.
            result.putBoolean("singleKycLevelType", this.singleKycLevelType)
            return result
        }

    override fun toString(): String {
        return "ActionPhoneNumberNumber(isRegistrationFlow=" + isRegistrationFlow + ", twofactor=" + twofactor + ", singleKycLevelType=" + singleKycLevelType + ")"
    }
}
