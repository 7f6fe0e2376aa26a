/*
 * Describes the navigation action to the authenticator-app setup screen, carrying only setupData
 * in its argument Bundle.
 */
package twofactor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.wallet.R
import java.io.Serializable

data class OpenSetupAppAuth(val setupData: TwoFactorSetupData) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // This uses the same Parcelable-then-Serializable choice as OpenEnter2FACode. If
            // TwoFactorSetupData implements neither, reading arguments throws before any
            // navigation happens.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putParcelable("setupData", this.setupData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                bundle.putSerializable("setupData", this.setupData as Serializable)
            } else {
                throw UnsupportedOperationException(TwoFactorSetupData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return bundle
        }
    override val actionId: Int
        get() = R.id.open_setup_app_auth_action
}
