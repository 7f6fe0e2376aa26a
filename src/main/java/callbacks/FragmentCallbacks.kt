package callbacks

import app.kyc.actions.KycVerification
import app.kyc.actions.onEffect
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each effect of a screen's view model to that screen while its collecting job runs.
 * Kind 14 is the wallet asset details screen.
 */
class FragmentCallbacks(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> (target as WalletAssetDetailsFragment).onEffect(value as KycVerification)
        }
    }
}
