package app.elredex

import androidx.navigation.fragment.findNavController
import com.velravik.features.solronix.trade.TradeFragment

/**
 * The trade screen's side of the release 2FA screen, which leaves its outcome on this screen's
 * back-stack entry under RELEASE_CRYPTO_2FA_RESULT_KEY: true once the code released the crypto
 * (the trade is loaded again to show it), false when the screen was left (the armed release is
 * dropped).
 */
class ReleaseCryptoResultCollector(private val fragment: TradeFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        // Taken once: a result left on the entry would come back each time the screen shows again.
        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("RELEASE_CRYPTO_2FA_RESULT_KEY")
        fragment.viewModel.sendIntent(if (result == true) OnRefresh else OnConfirmationDismissed)
    }
}
