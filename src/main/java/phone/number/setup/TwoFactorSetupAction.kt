/*
 * Navigation action from phone-number setup to two-factor setup carrying optional
 * TwoFactorSetupData; equality and hashCode follow setupData, with null hashing to 0.
 */
package phone.number.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable

public class TwoFactorSetupAction(public val setupData: TwoFactorSetupData?) : Any(), NavDirections {
    public override val actionId: Int
        get() {
            return R.id.action_phoneNumberSetup_to_twoFactor
        }

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val bundle = Bundle()
            // setupData goes under "setupData" as a Parcelable when TwoFactorSetupData implements
            // Parcelable, else as a Serializable; if it implements neither, the bundle stays
            // empty. A null setupData is stored as a null value.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putParcelable("setupData", setupData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putSerializable("setupData", setupData as Serializable?)
            }

            return bundle
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoFactorSetupAction) return false
        if (setupData != other.setupData) return false
        return true
    }

    public override fun hashCode(): Int {
        return setupData?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "ActionSecurityQuestionsAnswers(setupData=" + setupData + ")"
    }
}
