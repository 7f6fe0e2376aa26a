/*
 * Routes each emitted value to a screen or to a downstream collector, chosen by caseId, and the
 * four untyped constructor slots mean something different in each case. Cases 0 and 5 and the
 * default case turn email and phone verification form events into navigation, error messages, back
 * navigation and keyboard or focus changes on the fragment passed as target. Cases 1 and 2 wrap an
 * incoming rate response or amount into convert results and emit them to the collector passed as
 * target. Case 3 handles the amount filter dialog's events. An instance holds no state beyond
 * these references, so it serves one case for as long as its flow is collected.
 */
package app.ui.verification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import amountfilter.AmountFilterAction
import amountfilter.AmountFilterDialogFragment
import amountfilter.AmountFilterDismiss
import amountfilter.AmountFilterEvent
import amountfilter.CloseConfirmIntent
import amountfilter.FiatPickerIntent
import amountfilter.IdleState
import amountfilter.clearAmountInput
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.DataUpdated
import com.velravik.features.convert.convert.FromToAmount
import com.velravik.features.convert.convert.FromToCrypto
import com.velravik.features.convert.convert.RateData
import com.velravik.features.convert.convert.Success
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import com.velravik.features.verification.email.EmailVerificationFragment
import app.flow5.MarketplaceFilterFragment
import app.settings.FormAction
import emailform.FormFocus
import emailform.FormMessage
import emailform.FormNavigation
import extensions.hideKeyboard
import extensions.navigateSafe
import helpers.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import phoneform.PhoneFocus
import phoneform.PhoneMessage
import phoneform.PhoneNavigation
import phoneform.PhoneVerificationEvent
import rates.RateResponse
import app.convert.state.ConvertState
import app.convert.state.SuccessResult
import app.navigation.destinations.MainRoute
import app.navigation.destinations.NavAnimations
import account.flow.PasswordStepAction
import account.flow.PhoneStepAction
import java.math.BigDecimal

/**
 * A [FlowCollector] whose handling is chosen by [caseId]: screen events of the verification
 * screens and the amount filter, or converted data forwarded downstream. Case 4, compose's text
 * field input-session body, stands in LibraryFlowEventCollector.kt, off the build.
 */
class FlowEventCollector(
    private val caseId: Int,
    private val target: Any?,
    private val view: Any?,
    private val navigator: Any?,
    private val host: Any?,
) : FlowCollector<Any?> {
    /**
     * Handles each value when the flow's producer calls emit and finishes its reaction before emit
     * returns. The one exception is case 3's idle event, which launches its work in a separate
     * coroutine.
     */
    override suspend fun emit(value: Any?) {
        // Each case casts value and the constructor arguments to the types that case expects, so
        // caseId must match what was passed in or a ClassCastException is thrown. Any caseId other
        // than 0 to 3 and 5 is handled as a phone verification event.
        when (caseId) {
            0 -> {
                val event = value as FormAction
                val fragment = target as EmailVerificationFragment
                when (event) {
                    is FormNavigation -> when (event) {
                        FormNavigation.Verified -> {
                            // Reads the navigation arguments, failing early if they are missing.
                            fragment.args
                            // Looks up the emailVerification destination id by resource name at
                            // runtime. getIdentifier returns 0 when the app's package has no such
                            // id.
                            val context = fragment.requireContext()
                            val identifier = context.resources
                                .getIdentifier("id/emailVerification", null, context.packageName)
                            val builder = NavAnimations.navOptionsBuilder()
                            // Pops back to and including that destination, so Back from the
                            // verified screen does not return to email verification. The third
                            // argument means the popped destinations' state is not saved.
                            builder.setPopUpTo(identifier, true, false)
                            val options = builder.build()
                            fragment.findNavController().navigateSafe(MainRoute.emailVerified, options)
                        }
                    }

                    is FormMessage -> when (event) {
                        FormMessage.ShowGenericError -> fragment.showError(2132017637)
                        FormMessage.Close -> fragment.goBack()
                    }

                    FormFocus.HideKeyboard -> {
                        (view as View).hideKeyboard()
                    }

                    FormFocus.ClearFocus -> {
                        (navigator as FocusRequester).requestFocus()
                    }

                    FormFocus.RequestFocus -> {
                        (host as FocusManager).clearFocus()
                    }
                }
            }

            1 -> {
                // The quote's id and timestamp pass through unchanged. The four prices are each
                // rebuilt as BigDecimal from their string form, which keeps exactly the digits
                // that string shows.
                val response = value as RateResponse
                val quote = response.quote
                // Picks a side of the quote by concatenating navigator's currency value and then
                // host's, so values BTC and USDT look up the key BTCUSDT. If supportedPairs holds
                // that key, the reversed rate and reversed inverse rate are used; otherwise the
                // plain rate and inverse rate are used.
                val pair = if ((view as ConvertViewModel).supportedPairs.contains(
                        (navigator as CryptoCurrency).value + (host as CryptoCurrency).value
                    )
                ) {
                    quote.reversedRate to quote.reversedInverseRate
                } else {
                    quote.rate to quote.inverseRate
                }

                (target as FlowCollector<Any?>).emit(
                    SuccessResult(
                        RateData(
                            quote.id,
                            BigDecimal(pair.first.value.toString()),
                            BigDecimal(pair.second.value.toString()),
                            BigDecimal(quote.lastPrice.value.toString()),
                            BigDecimal(quote.midPrice.value.toString()),
                            quote.timestamp
                        )
                    )
                )
            }

            2 -> {
                // Combines four values into one DataUpdated and emits it to the collector passed
                // as target: the wallets of the Success state in view, the ConvertState, the
                // FromToCrypto value and the new amount.
                val it = value as FromToAmount
                val tos = (view as Success).wallets
                val stateData = navigator as ConvertState
                val state = host as FromToCrypto
                (target as FlowCollector<Any?>).emit(
                    DataUpdated(tos, stateData, state, it)
                )
            }

            3 -> {
                when (val event = value as AmountFilterEvent) {
                    // Clears the amount input through the FocusRequester and the MutableState
                    // slot. The work runs in a new coroutine launched on the scope passed as
                    // target, so emit returns without waiting for it.
                    IdleState.INSTANCE -> {
                        val focusManager = navigator as FocusRequester
                        val input = host as MutableState<Any?>
                        (target as CoroutineScope).launch {
                            clearAmountInput(focusManager, input)
                        }
                    }

                    is AmountFilterAction -> {
                        // Every amount filter event other than the idle one acts on the dialog
                        // passed as view.
                        val dialogFragment = view as AmountFilterDialogFragment
                        when (event) {
                            is FiatPickerIntent -> {
                                val currency = event.currency
                                // Opens the currency picker through the amount filter dialog's
                                // child fragment manager, which ties the picker to that dialog's
                                // lifecycle. The current currency goes in under
                                // arg.selected_currency, and the chosen currency comes back
                                // through updateCurrency.
                                val dialog = MarketplaceFilterFragment()
                                dialog.arguments = bundleOf("arg.selected_currency" to currency)
                                dialog.onCurrencySelected = { selected -> dialogFragment.updateCurrency(selected) }
                                dialog.show(dialogFragment.childFragmentManager, null)
                            }

                            AmountFilterDismiss -> {
                                dialogFragment.dismiss()
                            }

                            is CloseConfirmIntent -> {
                                // Hands the confirmed amount and currency to the dialog's apply
                                // callback before dismissing it, so the callback runs while the
                                // dialog is still showing.
                                dialogFragment.onApply!!.invoke(event.amount, event.currency)
                                dialogFragment.dismiss()
                            }
                        }
                    }
                }
            }

            5 -> {
                val event = value as FormAction
                // Handles the same form events as case 0, but for the sign-up flow. Success does
                // not navigate from here: it emits PhoneStepAction to the shared view model and
                // leaves the next step to whatever observes that model.
                val fragment = target as SignUpEmailVerificationFragment
                when (event) {
                    is FormNavigation -> when (event) {
                        FormNavigation.Verified -> fragment.sharedViewModel.emitEvent(PhoneStepAction.INSTANCE)
                    }

                    is FormMessage -> when (event) {
                        FormMessage.ShowGenericError -> fragment.showError(2132017637)
                        FormMessage.Close -> fragment.goBack()
                    }

                    FormFocus.HideKeyboard -> {
                        (view as View).hideKeyboard()
                    }

                    FormFocus.ClearFocus -> {
                        (navigator as FocusRequester).requestFocus()
                    }

                    FormFocus.RequestFocus -> {
                        (host as FocusManager).clearFocus()
                    }
                }
            }

            else -> {
                val event = value as PhoneVerificationEvent
                // The default case treats the value as a phone verification event. Success emits
                // PasswordStepAction to the shared view model, and errors, closing, the keyboard
                // and focus are handled as in the email cases.
                val fragment = target as PhoneVerificationFragment
                when (event) {
                    is PhoneNavigation -> when (event) {
                        PhoneNavigation.Verified -> fragment.sharedViewModel.emitEvent(PasswordStepAction.INSTANCE)
                    }

                    is PhoneMessage -> when (event) {
                        PhoneMessage.ShowGenericError -> fragment.showError(2132017637)
                        PhoneMessage.Close -> fragment.goBack()
                    }

                    PhoneFocus.HideKeyboard -> {
                        (view as View).hideKeyboard()
                    }

                    PhoneFocus.ClearFocus -> {
                        (navigator as FocusRequester).requestFocus()
                    }

                    PhoneFocus.RequestFocus -> {
                        (host as FocusManager).clearFocus()
                    }
                }
            }
        }
    }
}
