/*
 * Describes the navigation action to the enter-code screen and packs its arguments into a Bundle
 * under setupData and gaSecret, the same keys Enter2FACodeFragmentArgs.fromBundle reads.
 */
package twofactor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable

data class OpenEnter2FACode(
    val setupData: TwoFactorSetupData,
    val gaSecret: String?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable. A fresh Bundle is built on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putParcelable("setupData", this.setupData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putSerializable("setupData", this.setupData as Serializable)
            } else {
                throw UnsupportedOperationException(TwoFactorSetupData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // gaSecret is always written, even when it is null, so the reader finds the key
            // present and reads null from it.
            bundle.putString("gaSecret", this.gaSecret)
            return bundle
        }
    override val actionId: Int
        get() = R.id.open_enter_2_f_a_code_action
}
