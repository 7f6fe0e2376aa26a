package app.marketplace2

import android.widget.Toast
import androidx.core.os.bundleOf
import app.telterex.PaymentMethodPickerFragment
import app.navigation.CreateAccountAction
import app.navigation.OfferView
import app.navigation.SelectWallet
import com.velravik.navigation.args.SelectWalletArgs
import app.navigation.Web
import com.velravik.wallet.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out the marketplace offers screen's effects: offers, the create-offer and vendor pages,
 * registration and the crypto picker (answered through FilterSelectionCallback kind 0) open through
 * the screen's navigator; a failed later page shows a toast.
 */
class OfferActionCollector(private val screen: OffersScreen) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val navigator = screen.navigator
        when (value) {
            is OfferDetails -> navigator.handleEvent(
                OfferView(value.id, value.offerType, value.selectedFiatAmount, value.paymentMethod, isRecommended = value.isRecommended)
            )
            is CreateOffer -> navigator.handleEvent(Web(value.urlData.url))
            is VendorDashboard -> navigator.handleEvent(Web(value.urlData.url))
            OpenRegistration -> navigator.handleEvent(CreateAccountAction)
            OpenCryptoPicker -> navigator.handleEvent(SelectWallet(FilterSelectionCallback(screen, 0), SelectWalletArgs()))
            // The payment method picker sheet reads these arguments; its pick comes back through
            // FilterSelectionCallback's payment method variant.
            is PaymentMethodPicker -> PaymentMethodPickerFragment().apply {
                arguments = bundleOf(
                    "arg.offer_type" to value.offerType.value,
                    "arg.currency_id" to value.currencyId,
                    "arg.selected_payment_method" to value.selectedPaymentMethod,
                )
                this.navigator = FilterSelectionCallback(screen, 2)
            }.show(screen.childFragmentManager, "PaymentMethodPicker")
            // The amount sheet (with its fiat picker) hands the confirmed amount and currency back to the screen.
            is AmountPicker -> amountfilter.AmountFilterDialogFragment().apply {
                arguments = bundleOf("arg.initial_amount" to value.amount, "arg.initial_currency" to value.currency)
                onApply = { amount, currency -> screen.viewModel.sendIntent(SetSelectedAmount(amount, currency)) }
            }.show(screen.childFragmentManager, "AmountPicker")
            // The other filters' sheet hands its result back through FilterSelectionCallback's filters variant.
            is OtherFiltersPicker -> marketplace.filters.OtherFiltersPickerFragment().apply {
                arguments = bundleOf("arg.filters_data" to value.filters)
                @Suppress("UNCHECKED_CAST")
                countrySelectionListener = FilterSelectionCallback(screen, 1) as CountrySelectionListener
            }.show(screen.childFragmentManager, "OtherFiltersPicker")
            ErrorMessage.NETWORK -> toast(R.string.internet_connection_error)
            ErrorMessage.API -> toast(R.string.something_went_wrong)
        }
    }

    private fun toast(message: Int) = Toast.makeText(screen.requireContext(), message, Toast.LENGTH_LONG).show()
}
