/*
 * Prepares the sendout screen. It resets the amount and address inputs, fetches the user and the
 * wallets in parallel, converts a zero amount of the selected currency into that wallet's fiat
 * currency, and publishes the result as InitialDataLoaded. Any exception along the way is logged
 * and sets initialDataState to InitialDataFailed instead, so observers waiting for
 * InitialDataLoaded only proceed on a complete load.
 */
package sendout

import androidx.compose.ui.text.input.TextFieldValue
import app.currency.decimalsOf
import app.network.toApiFlow
import app.uistate.CryptoAddress
import app.util.formatCryptoAmount
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

public class InitialSendoutLoader(
    private val viewModel: SendoutViewModel,
    private val initialData: String?,
) {
    public suspend fun load(scope: CoroutineScope) {
        try {
            // Loading is set first so the screen leaves any earlier loaded or failed state; the
            // address field starts from initialData, or empty text when it is null.
            viewModel.initialDataState.value = InitialDataLoading
            viewModel.amountState.value = TextFieldValue("")
            viewModel.addressInputState.value = CryptoAddress(initialData.orEmpty())
            // User and wallets are requested in parallel
            val userRequest = scope.async { viewModel.userFlow() }
            val walletsRequest = scope.async { viewModel.walletsFlow() }
            // first() keeps only the first value of each flow; a flow that completes without a
            // value throws NoSuchElementException, which ends in the catch below.
            val user = userRequest.await().first()
            val walletsData = walletsRequest.await().first()
            // Throws NoSuchElementException when no wallet has the selected currency code, which
            // also results in InitialDataFailed.
            val selectedWallet =
                walletsData.wallets.first { it.currencyCode == viewModel.currency.value }

            val currencyCode = viewModel.currency.value
            // The zero amount is formatted for the currency's decimals and converted on the IO
            // dispatcher; the returned amount becomes the convertedAmount that ConversionObserver
            // later pairs with user input.
            val conversion = viewModel.convertCurrencyUseCase.repository
                .convert(
                    formatCryptoAmount("0", decimalsOf(currencyCode), 1),
                    currencyCode,
                    selectedWallet.fiatCurrency
                )
                .toApiFlow()
                .flowOn(Dispatchers.IO)
                .first()
            // BigDecimal(String) throws NumberFormatException on a malformed amount, which is
            // caught below as well.
            val convertedAmount = BigDecimal(conversion.amount)
            val wallet = SendoutWalletInfo(
                selectedWallet.currencyCode,
                selectedWallet.fiatCurrency,
                BigDecimal(selectedWallet.cryptoBalance.toString()),
                BigDecimal(selectedWallet.minSendoutAmount),
            )

            viewModel.initialDataState.value = InitialDataLoaded(
                wallet,
                WalletAddresses(user.name, selectedWallet.addresses),
                convertedAmount,
            )
        } catch (e: Throwable) {
            Timber.e(e, "Failed to load initial sendout data")
            viewModel.initialDataState.value = InitialDataFailed
        }
    }
}
