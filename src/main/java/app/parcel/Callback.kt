package app.parcel

import app.kyc2.KycLevelCheckFragment
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel

/**
 * A click callback bound to its screen; kind picks the screen. Kind 17: a tapped KYC level card
 * (KycLevelViewHolder hands its KycLevelCheckModel) opens that level's verification through the
 * KYC level screen's navigator.
 */
class Callback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            17 -> (target as KycLevelCheckFragment).levelNavigator.open((payload as KycLevelCheckModel).type)
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
