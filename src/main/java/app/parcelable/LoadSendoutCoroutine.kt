package app.parcelable

import app.sendout.confirmation.SendoutConfirmationViewModel
import app.domain.model.WalletItem
import app.domain.model.WalletsData
import app.model.bundles.SuccessScreenOld
import com.velravik.domain.features.sendout.models.SendoutOpenFrom

class LoadSendoutCoroutine(private val viewModel: SendoutConfirmationViewModel) {
    suspend operator fun invoke() {
        viewModel.collectState(
            viewModel.userSettings.repository.getWallets(),
            { walletsData: WalletsData ->
                val maybeBalance = walletsData.wallets.find { wallet: WalletItem ->
                    wallet.currencyCode == viewModel.confirmationModel?.cryptoCode
                }
                // A wallet matching the model's code updates the latest balance. With no match the
                // balance is left as is, and navigation below still runs.
                if (maybeBalance != null) {
                    viewModel.confirmationModel?.setLatestBalanceCrypto(maybeBalance.cryptoBalance)
                }
                val safeModel = viewModel.confirmationModel
                // Navigating to the success screen needs the model; without one, nothing further
                // happens after the balance step.
                if (safeModel != null) {
                    val openFrom = SendoutOpenFrom.WALLET
                    viewModel.navigator.router.navigateTo(SuccessScreenOld(safeModel, openFrom))
                }
            },
            viewModel::handleError
        )
    }
}
