package phone.number.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable

/**
 * Opens the code check for a saved phone number; the keys match PhoneNumberVerifyFragmentArgs.
 */
public class ToPhoneNumberVerify(
    public val isRegistrationFlow: Boolean,
    public val phoneNumber: String,
    public val twoFactorSetupData: TwoFactorSetupData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.enterOTPFragment2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isRegistrationFlow", this.isRegistrationFlow)
            result.putString("phoneNumber", this.phoneNumber)
            // A null twoFactorSetupData is still written, as null.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putParcelable("twoFactorSetupData", this.twoFactorSetupData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putSerializable("twoFactorSetupData", this.twoFactorSetupData as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPhoneNumberVerify) return false
        if (isRegistrationFlow != other.isRegistrationFlow) return false
        if (phoneNumber != other.phoneNumber) return false
        if (twoFactorSetupData != other.twoFactorSetupData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isRegistrationFlow.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (twoFactorSetupData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToPhoneNumberVerify(isRegistrationFlow=$isRegistrationFlow, phoneNumber=$phoneNumber, " +
            "twoFactorSetupData=$twoFactorSetupData)"
    }
}
