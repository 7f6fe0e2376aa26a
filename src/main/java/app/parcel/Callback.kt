package app.parcel

import app.kyc2.KycLevelCheckFragment
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel

/**
 * A click callback bound to its screen; kind picks the screen. Kind 17: a tapped KYC level card
 * (KycLevelViewHolder hands its KycLevelCheckModel) opens that level's verification through the
 * KYC level screen's navigator. Kind 26: a tapped row of a user's active offers (the row's
 * ActiveOfferItemData) goes to the screen's own handler, the target.
 */
class Callback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            17 -> (target as KycLevelCheckFragment).levelNavigator.open((payload as KycLevelCheckModel).type)
            // Kind 21: a finished verification (the VERIFICATION_TYPE result) reloads the public profile.
            21 -> (target as com.velravik.featuremarketplace.profile.PublicProfileFragment).retry()
            // Kind 22: the wallet picked for a send to a public profile's user.
            22 -> (target as app.profile.ProfileViewModel)
                .onUserProfileClick(payload as com.velravik.domain.features.home.model.CryptoCurrencyBalance)
            26 -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Unit).invoke(payload)
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
