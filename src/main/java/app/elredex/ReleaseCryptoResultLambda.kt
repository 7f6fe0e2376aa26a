/*
 * Watches the fragment's navigation back stack flow for the release-crypto 2FA result key and
 * passes that flow through TransformingFlow. Each value goes to ReleaseCryptoResultCollector, and
 * collectLatest cancels unfinished handling of a value when a newer one arrives.
 */
package app.elredex

import androidx.navigation.fragment.findNavController
import app.collect.OnboardingFlow
import app.flow.mapping.TransformingFlow
import com.velravik.features.solronix.trade.TradeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ReleaseCryptoResultLambda(tradeFragment: TradeFragment) {
    OnboardingFlow(
        1,
        source = tradeFragment.findNavController().currentBackStackEntryFlow,
        arg = "RELEASE_CRYPTO_2FA_RESULT_KEY"
    ).let { TransformingFlow(it, 8) }.collectLatest(
        ReleaseCryptoResultCollector(tradeFragment)
    )
}
