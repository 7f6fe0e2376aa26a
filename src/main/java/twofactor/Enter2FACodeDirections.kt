/*
 * Navigation directions to the enter_2fa_code destination, carrying the setup data and an optional
 * secret. Each read of arguments builds a fresh Bundle. setupData goes in as a Parcelable or
 * Serializable, depending on what TwoFactorSetupData implements. equals, hashCode and toString all
 * cover both fields.
 */
package twofactor

import android.os.Bundle
import android.os.Parcelable
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable
import androidx.navigation.NavDirections as NavigationDirections

public class Enter2FACodeDirections(
    public val setupData: TwoFactorSetupData,
    public final val gaSecret: String?
) : NavigationDirections {
    public override val actionId: Int = R.id.enter_2fa_code

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a parcelable.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putParcelable("setupData", this.setupData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                result.putSerializable("setupData", this.setupData as Serializable)
            } else {
                // The check is made on the class, not the instance, so a type implementing neither
                // interface makes every read of arguments throw.
                throw UnsupportedOperationException(TwoFactorSetupData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null gaSecret is still stored under its key, as a null string.
            result.putString("gaSecret", this.gaSecret)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Enter2FACodeDirections ) {
            return false
        }
        if (this.setupData != other.setupData) {
            return false
        }
        if (this.gaSecret != other.gaSecret) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = setupData.hashCode()
        // Uses the 31-multiplier combination, with a null secret contributing 0. Example:
        // setupData hash h and a null secret give 31 * h.
        result = 31 * result + (gaSecret?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "Enter2FACode(setupData=$setupData, gaSecret=$gaSecret)"
    }
}
