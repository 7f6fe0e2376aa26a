/*
 * Navigation arguments of the phone-number setup screen: a registration-flow flag, optional
 * TwoFactorSetupData and a singleKycLevelType flag, compared by value. fromBundle reads each key
 * on its own, so any absent key takes its default (false, null, false) without affecting the
 * others. Two read-only aliases expose twofactor and singleKycLevelType under other names.
 */
package phone.number.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

public class PhoneNumberSetupFragmentArgs(public val isRegistrationFlow: Boolean, public val twofactor: TwoFactorSetupData?, public val singleKycLevelType: Boolean) : Any(), NavArgs {
    /** The same arguments under the names the setup screen's observers read. */
    public val twoFactorSetupData: TwoFactorSetupData? get() = twofactor

    public val skipVerificationResult: Boolean get() = singleKycLevelType

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberSetupFragmentArgs) return false
        if (isRegistrationFlow != other.isRegistrationFlow) return false
        if (twofactor != other.twofactor) return false
        if (singleKycLevelType != other.singleKycLevelType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = isRegistrationFlow.hashCode()
        // Fields fold as result*31 + next, with a null twofactor adding 0. For example, true,
        // null, false gives (1231*31 + 0)*31 + 1237 = 1184228, using Boolean.hashCode's 1231 for
        // true and 1237 for false.
        result = result * 31 + (twofactor?.hashCode() ?: 0)
        result = result * 31 + singleKycLevelType.hashCode()
        return result
    }

    public override fun toString(): String {
        return "PhoneNumberSetupFragmentArgs(isRegistrationFlow=" + isRegistrationFlow + ", twofactor=" + twofactor + ", singleKycLevelType=" + singleKycLevelType + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PhoneNumberSetupFragmentArgs {
            // Set first so that a parcelled TwoFactorSetupData unmarshals with this class's
            // loader.
            bundle.setClassLoader(PhoneNumberSetupFragmentArgs::class.java.getClassLoader())
            val isRegistrationFlow: Boolean
            if (bundle.containsKey("isRegistrationFlow")) {
                isRegistrationFlow = bundle.getBoolean("isRegistrationFlow")
            } else {
                isRegistrationFlow = false
            }

            val twofactor: TwoFactorSetupData?
            if (bundle.containsKey("twofactor")) {
                // This check runs only when the key is present, before reading, so a
                // TwoFactorSetupData that can be neither parcelled nor serialized fails with
                // UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java) && !Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                    throw UnsupportedOperationException(TwoFactorSetupData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null yields null; a value of another type throws ClassCastException at
                // this cast.
                twofactor = bundle.get("twofactor") as TwoFactorSetupData?
            } else {
                twofactor = null
            }

            val singleKycLevelType: Boolean
            if (bundle.containsKey("singleKycLevelType")) {
                singleKycLevelType = bundle.getBoolean("singleKycLevelType")
            } else {
                singleKycLevelType = false
            }

            return PhoneNumberSetupFragmentArgs(isRegistrationFlow, twofactor, singleKycLevelType)
        }
    }
}
