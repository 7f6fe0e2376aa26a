/*
 * Turns each ConvertState from the debounced recipient check into screen state. Idle and loading
 * map straight onto walletAddressState. An error attaches a message to the address input. A
 * successful check is classified into a RecipientType: valid recipients are tracked in analytics
 * and published as RecipientValid, while invalid ones mark the address input with an error.
 */
package sendout

import app.analytics.params.ActionParam
import app.analytics.params.CurrencyParam
import app.analytics.params.SendoutScreenEvent
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.recipient.RecipientKind
import app.uistate.CryptoAddress
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.sendout.entites.SendoutRecipientCheckDataEntity
import form.errors.InvalidError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

public class RecipientValidationHandler(private val viewModel: SendoutViewModel) :
    FlowCollector<ConvertState> {
    override suspend fun emit(value: ConvertState) {
        when (value) {
            Idle -> viewModel.walletAddressState.value = RecipientIdle
            DownloadLoading -> viewModel.walletAddressState.value = RecipientLoading

            is ErrorResult -> {
                // The typed address text is kept and only its error is replaced; a network
                // exception gets the retry message, any other failure the invalid_email_address
                // string.
                Timber.e(value.exception, "Failed to validate sendout recipient")
                viewModel.addressInputState.update {
                    CryptoAddress(
                        it.text,
                        InvalidError(
                            if (value.exception is VelravikNetworkException) {
                                R.string.network_issues_please_try_again
                            } else {
                                R.string.invalid_email_address
                            }
                        )
                    )
                }
                // Resets to idle so neither the loading state nor an earlier valid recipient stays
                // shown after a failure.
                viewModel.walletAddressState.value = RecipientIdle
            }

            is SuccessResult -> {
                // The cast throws ClassCastException if the success data has another type; nothing
                // in this handler catches it.
                val response = value.data as SendoutRecipientCheckDataEntity
                val result = response.recipient
                val isWalletAddress = result.type == "address"
                val selectedCurrency = viewModel.currency
                val analytics = viewModel.analytics

                // Branches are checked in order. A valid address becomes EXTERNAL_ADDRESS or
                // INTERNAL_ADDRESS depending on external, a valid username becomes USER_NAME, and
                // anything else is INVALID. For example, type "address" with external false and
                // valid true gives INTERNAL_ADDRESS. Only the chosen branch sends an analytics
                // event.
                val recipientType = if (isWalletAddress && result.external && result.valid) {
                    analytics.trackReceiverWalletAddress(selectedCurrency.value)
                    RecipientType.EXTERNAL_ADDRESS
                } else if (result.type == "address" && !result.external && result.valid) {
                    analytics.trackReceiverWalletAddress(selectedCurrency.value)
                    RecipientType.INTERNAL_ADDRESS
                } else if (result.type == "username" && result.valid) {
                    analytics.tracker.track(
                        SendoutScreenEvent(
                            "sendout_screen_receiver_username",
                            ActionParam("enter"),
                            CurrencyParam(selectedCurrency.value)
                        )
                    )
                    RecipientType.USER_NAME
                } else {
                    RecipientType.INVALID
                }

                // A recipient without a name is published with an empty string as its name.
                if (recipientType != RecipientType.INVALID) {
                    val recipient = response.recipient
                    viewModel.walletAddressState.value = RecipientValid(
                        recipientType,
                        recipient.name ?: "",
                        RecipientKind.byKey[recipient.kind]
                    )
                } else {
                    // walletAddressState is left unchanged here. Because the check flow emits
                    // loading first, it normally still holds RecipientLoading.
                    viewModel.addressInputState.update {
                        CryptoAddress(it.text, InvalidError(2132018831))
                    }
                }
            }
        }
    }
}
