/*
 * Routes each event from the address details screen into the screen's view model, with the action
 * fixed by the case index given at construction. The text cases store one address field in the
 * view model and recompute form validity from all fields. The submit case reads the stored fields,
 * builds AddressArgs for the repository and collects the resulting flow, turning the result into a
 * UI event. The view model's underscored fields are the shared state, so text updates must arrive
 * before a submit can find the required fields set. Any other index posts a back-navigation event.
 */
package app.addressdetails

import androidx.lifecycle.viewModelScope
import app.flow.collectFlow
import app.kyc.VerificationData
import app.verification.domain.StartVerificationDomainModel
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment
import identity.document.AddressArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Listener for the address details screen. [caseIndex] selects the action:
 *   0 = submit the form when `true` arrives, 1 = region, 2 = city, 3 = address line 1,
 *   4 = address line 2, 5 = zip code, anything else = navigate back.
 */
internal class AddressDetailsCallback(
    private val fragment: AddressDetailsFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean value fails this cast before anything runs; submission
                // starts only when the value is true, and false does nothing.
                val formInvalid = raw as Boolean
                val vm = fragment.viewModel
                if (formInvalid == true) {
                    vm.viewModelScope.launch {
                        try {
                            val region = vm._region ?: throw IllegalStateException("Required value was null.")
                            val city = vm._city ?: throw IllegalStateException("Required value was null.")
                            val addressLine1 = vm._addressLine1 ?: throw IllegalStateException("Required value was null.")
                            vm._isLoading.value = true

                            val repository = vm.repository
                            val countryCode = vm.documentVerificationData.country.isoCode
                            val documentType = vm.documentVerificationData.documentType.code
                            val addressLine2 = vm._addressLine2
                            val zipCode = vm._zipCode
                            // The flow returned here does no work until it is handed to
                            // collectFlow below, together with the success handler and
                            // ErrorCollectorAction.
                            val flow: Flow<StartVerificationDomainModel> = repository.submitAddress(
                                AddressArgs().apply {
                                    this.countryCode = countryCode
                                    this.documentType = documentType
                                    this.region = region
                                    this.city = city
                                    this.addressLine1 = addressLine1
                                    this.addressLine2 = addressLine2
                                    this.zipCode = zipCode
                                },
                            )
                            vm.collectFlow(
                                flow,
                                { startVerification ->
                                    vm._isLoading.value = false
                                    // EMPTY is compared by equality; such a result clears loading
                                    // and posts EmptyResult instead of starting document
                                    // verification.
                                    if (startVerification == StartVerificationDomainModel.EMPTY) {
                                        vm._events.value = OpenUrlEvent.EmptyResult
                                    } else {
                                        // Country and document type are read from the view model
                                        // again when the result arrives, so they match what the
                                        // view model holds at that moment.
                                        val countryIso = vm.documentVerificationData.country.isoCode
                                        val documentType = vm.documentVerificationData.documentType
                                        vm._events.value = DocumentVerification(
                                            VerificationData(
                                                accessToken = startVerification.accessToken,
                                                countryIso3 = countryIso,
                                                preferredDocumentType = documentType,
                                                internalReference = startVerification.internalReference,
                                            ),
                                        )
                                    }
                                },
                                ErrorCollectorAction(vm),
                            )
                        } catch (err: IllegalStateException) {
                            vm.handleError(err)
                        }
                    }
                }
            }
            1 -> {
                // Cases 1 to 5 all store their text and then recompute validity over every field,
                // so the form state reflects the latest input; a null or non-String value fails
                // the cast.
                val text = raw as String
                val vm = fragment.viewModel
                vm._region = text
                vm._isFormValid.value = vm.isFormValid()
            }
            2 -> {
                val text = raw as String
                val vm = fragment.viewModel
                vm._city = text
                vm._isFormValid.value = vm.isFormValid()
            }
            3 -> {
                val text = raw as String
                val vm = fragment.viewModel
                vm._addressLine1 = text
                vm._isFormValid.value = vm.isFormValid()
            }
            4 -> {
                val text = raw as String
                val vm = fragment.viewModel
                vm._addressLine2 = text
                vm._isFormValid.value = vm.isFormValid()
            }
            5 -> {
                val text = raw as String
                val vm = fragment.viewModel
                vm._zipCode = text
                vm._isFormValid.value = vm.isFormValid()
            }
            else -> {
                // Every index other than 0 to 5, negative ones included, leads here.
                fragment.viewModel._events.value = OpenUrlEvent.Back
            }
        }
    }
}
