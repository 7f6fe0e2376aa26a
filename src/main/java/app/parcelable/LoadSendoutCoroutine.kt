/*
 * Collects the wallets stream from the view model's source holder. For each emission, it copies
 * the balance of the wallet whose currency code matches the confirmation model's crypto code into
 * that model. It then navigates to the old success screen with the model, marked as opened from
 * the wallet. Errors from the stream go to the view model's handleError.
 */
package app.parcelable

import app.domain.model.WalletItemDomainModel
import app.domain.model.WalletsDomainModel
import app.model.bundles.SuccessScreenOld
import com.velravik.domain.features.sendout.models.SendoutOpenFrom
import kotlinx.coroutines.CoroutineScope

class LoadSendoutCoroutine(
    private val viewModel: SendoutConfirmViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectState(
            viewModel.sourceHolder.source.observe(),
            { walletsData: WalletsDomainModel ->
                val maybeBalance = walletsData.wallets.find { wallet: WalletItemDomainModel ->
                    wallet.currencyCode == viewModel.confirmationModel?.cryptoCode
                }
                // If no wallet matches, or the confirmation model is null, the stored balance
                // stays as it was.
                if (maybeBalance != null) {
                    viewModel.confirmationModel?.latestBalanceCrypto = maybeBalance.cryptoBalance
                }
                // If the model is null, nothing navigates. The balance copy above was already
                // skipped by its safe call.
                val safeModel = viewModel.confirmationModel
                if (safeModel != null) {
                    val openFrom = SendoutOpenFrom.WALLET
                    viewModel.twoFaNavigator.first.navigate(SuccessScreenOld(safeModel, openFrom))
                }
            },
            viewModel::handleError
        )
    }
}
