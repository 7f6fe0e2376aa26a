/*
 * Navigation action to the phone number activation destination, carrying a registration flag and
 * optional two-factor setup data. Equality, hash and string form cover both fields, and arguments
 * builds a fresh Bundle each time it is read.
 */
package app.auth.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

class PhoneNumberActivation(
    val isRegistrationFlow: Boolean,
    val twoFactorSetupData: TwoFactorSetupData?
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneNumberActivation) {
            return false
        }
        if (isRegistrationFlow != other.isRegistrationFlow) {
            return false
        }
        return twoFactorSetupData == other.twoFactorSetupData
    }

    override fun hashCode(): Int {
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does; for example, true with null
        // data gives 31 * 1231 + 0 = 38161.
        var result = if (isRegistrationFlow) 1231 else 1237
        result = 31 * result + (twoFactorSetupData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneNumberActivation(isRegistrationFlow=$isRegistrationFlow, twofactor=$twoFactorSetupData)"
    }

    override val actionId = R.id.phoneNumberActivation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isRegistrationFlow", this.isRegistrationFlow)
            // The type check tries Parcelable first, then Serializable; if TwoFactorSetupData is
            // neither, the twofactor key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putParcelable("twofactor", this.twoFactorSetupData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putSerializable("twofactor", this.twoFactorSetupData as Serializable?)

            }

            return result
        }

}
