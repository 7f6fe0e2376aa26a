/*
 * Sends each emitted value to one of several UI reactions chosen by the integer kind, with first,
 * second and third as the objects that reaction needs. Kind 0 routes invoice screen events to
 * navigation and focus. Kind 1 turns a send review's loading, error or success state into a
 * loading flag, an error effect or a confirm navigation. Kind 2 forwards to b_2.c, kind 4 writes a
 * Boolean result, and kind 5 handles password screen events. Every other kind treats the value as
 * an anchor map. Each branch casts the fields to fixed types, so a collector built with objects of
 * other types fails with ClassCastException on its first emit.
 */
package app.factory

import androidx.compose.runtime.MutableState
import D0.s0_2
import Ll.v_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import Zn.N_2
import Zn.b_2
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ao.A_2
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.createaccount.Captcha
import app.createaccount.CreatePasswordResultHandler
import app.createaccount.EmailVerification
import app.createaccount.PasswordMismatch
import app.createaccount.PasswordStrength
import app.createaccount.PasswordStrengthEvent
import app.createaccount.PasswordUiEvent
import app.createaccount.RegistrationError
import app.ui4.v5_2
import app.ui.components2.f4_2
import app.ui.components2.m4_2
import com.velravik.R
import com.velravik.data.exceptions.VelravikException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.features.createaccount.password.CreatePasswordFragment
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment
import com.velravik.navigation.args.SelriRoConfirmArgs
import e0.m_2
import e0.n0_2
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import sendout.NetworkError
import sendout.RecipientType
import sendout.SendoutRequest
import sendout.SendoutViewModel
import sendout.ServerError
import sendout.UnknownError
import sendout.errors.HandledException
import sendout.navigation.SendCryptoConfirmDestination
import sendout2.SendoutReview
import account.flow.VerifyEmailAction
import timber.log.Timber
import x0.r_2

/**
 * Flow collector whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the objects that behaviour works on.
 */
class ReceiveEventCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /** The send's review: the send-out view model, the recipient and the scanned address (kind 1). */
    constructor(viewModel: Any?, receiver: Any?, address: Any?) : this(viewModel, receiver, address, 1)

    /**
     * Stores the context in first, the result of folding the context from 0 with A_2.b in second,
     * and an N_2 wrapping collector in third; these are exactly what the kind 2 branch of emit
     * passes to b_2.c.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, context.fold(0, A_2.b), N_2(collector, null), 2)

    /**
     * Moves the state to the anchor of the target value and afterwards settles it on the
     * anchor closest to the current offset, also when moving failed.
     */
    suspend fun animateToTarget(anchors: Map<*, *>) {
        // The try covers only the move; if m4_2.a returns null, or the move throws or is
        // cancelled, the finally block still settles the state before the exception leaves.
        try {
            val targetOffset = m4_2.a(first, anchors)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            val state = second as r_2
            state.a(targetOffset, third as m_2)
        } finally {
            val offset = (second as r_2).g.g()
            val closest = LinkedHashMap<Any?, Any?>()
            // Keeps the anchors whose key lies within 0.5 of the current offset. With offset 99.7,
            // a key of 100 (difference 0.3) is kept and a key of 101 (difference 1.3) is not.
            // Every key must be a Number or the cast throws.
            for (entry in anchors.entries) {
                if (abs((entry.key as Number).toFloat() - offset) < 0.5f) {
                    closest[entry.key] = entry.value
                }
            }
            // closest keeps the anchors' iteration order, so when several keys are that near, the
            // first one wins; when none is, state gets its own current c value back.
            val target = closest.values.firstOrNull()
            val state = second as r_2
            state.c(target ?: state.c.value)
        }
    }

    suspend fun onReviewState(state: ConvertState) {
        val viewModel = first as SendoutViewModel
        // isLoading is true only for DownloadLoading, and any other state resets it, so every
        // emission updates it.
        viewModel.isLoading.value = state == DownloadLoading
        if (state is ErrorResult) {
            val error = state.error
            Timber.d(error, "Failed to review transaction")
            // A HandledException is only logged. Otherwise the network case is checked before the
            // general VelravikException, so an error matching both gets NetworkError.
            if (error !is HandledException) {
                // A VelravikException without a message is reported with an empty string.
                when (error) {
                    is VelravikNetworkException -> viewModel.handleEffect(NetworkError)
                    is VelravikException -> viewModel.handleEffect(ServerError(error.message ?: ""))
                    else -> viewModel.handleEffect(UnknownError)
                }
            }
        }
        // Builds the confirm arguments by pairing each crypto amount with its fiat counterpart.
        // For the recipient, a blank address and the username user1 give user1; if both are blank,
        // second is used and must be a String.
        if (state is SuccessResult) {
            val review = state.data as SendoutReview
            val fiat = review.fiat
            val crypto = review.crypto
            val currency = crypto.currency
            val amount = SelriRoConfirmArgs.Amount(crypto.amount, fiat.amount)
            val fee = SelriRoConfirmArgs.Amount(crypto.fee, fiat.fee)
            // Address first, then the username, then the recipient the user entered.
            val recipient = review.recipientAddress.takeUnless { it.isBlank() }
                ?: review.recipientUsername.takeUnless { it.isBlank() }
                ?: second as String
            val networkFee = SelriRoConfirmArgs.Amount(crypto.networkFee, fiat.networkFee)
            val total = SelriRoConfirmArgs.Amount(crypto.total, fiat.total)
            // isExternalAddress comes from the original request in third, not from the review.
            val isExternalAddress = (third as SendoutRequest).recipientType == RecipientType.EXTERNAL_ADDRESS
            val args = SelriRoConfirmArgs(
                viewModel.cryptoCurrency,
                currency,
                amount,
                fee,
                recipient,
                review.details,
                networkFee,
                total,
                isExternalAddress
            )
            // The confirm screen is reached by dispatching the destination through the view
            // model's navigator rather than through a fragment.
            val navigator = viewModel.navigator
            navigator.destinations.dispatch(SendCryptoConfirmDestination(args))
        }
    }

    override suspend fun emit(value: Any?) {
        // Any kind not matched below, including 3, reaches the else branch, which needs the value
        // to be a Map of anchors.
        when (kind) {
            0 -> {
                // Events are checked first as ArgsFactory (SpotPricing pops the back stack,
                // ShowInvoice navigates), then as PricingFallback or DefaultPricing; any other
                // NotificationEvent throws NoWhenBranchMatchedException.
                val event = value as NotificationEvent
                if (event is ArgsFactory) {
                    val fragment = first as LightningCreateInvoiceFragment
                    if (event is SpotPricing) {
                        fragment.findNavController().popBackStack()
                    } else {
                        if (event !is ShowInvoice) {
                            throw NoWhenBranchMatchedException()
                        }
                        val navController = fragment.findNavController()
                        val invoiceId = event.invoice.invoiceId
                        val bundle = Bundle()
                        // The scan screen receives the invoice's id under invoiceId and a null
                        // details entry.
                        bundle.putString("invoiceId", invoiceId)
                        bundle.putString("details", null)
                        navController.navigate(R.id.lightningScanOrEnterInvoice, bundle, null)
                    }
                } else if (event is PricingFallback) {
                    (second as FocusRequester).b()
                } else {
                    if (event !is DefaultPricing) {
                        throw NoWhenBranchMatchedException()
                    }
                    v_2.e(third as FocusManager)
                }
            }
            1 -> onReviewState(value as ConvertState)
            // Passes the values fixed by the kind 2 constructor together with the emitted value.
            2 -> b_2.c(first as CoroutineContext, value, second, third as N_2)
            // Kind 3 (the unused gift card picker's page index) stands in PageIndexCollector.kt.
            4 -> {
                // A false value skips the function and stores false. A true value stores what the
                // function held in third returns for holder.c() and holder.d.value, cast to
                // Boolean.
                val changed = if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val comparator = (third as MutableState<Any?>).value as Function2<Any?, Any?, Any?>
                    val holder = second as n0_2
                    comparator.invoke(holder.c(), holder.d.value) as Boolean
                } else {
                    false
                }
                (first as s0_2).value = changed
            }
            5 -> {
                val event = value as PasswordUiEvent
                val fragment = first as CreatePasswordFragment
                // PasswordMismatch values are compared by equality before any type check; an
                // EmailVerification event forwards its email to the signup view model.
                if (event == PasswordMismatch.SHOW_CAPTCHA) {
                    // Verification gets two CreatePasswordResultHandler instances on the same
                    // fragment, of kind 0 and kind 1.
                    fragment.captchaController.verify(
                        CreatePasswordResultHandler(fragment, 0),
                        CreatePasswordResultHandler(fragment, 1)
                    )
                } else if (event == PasswordMismatch.HIDE_KEYBOARD) {
                    f4_2.a(second as View)
                } else if (event == PasswordMismatch.CLEAR_FOCUS) {
                    v_2.e(third as FocusManager)
                } else if (event is EmailVerification) {
                    fragment.signupViewModel.onAction(VerifyEmailAction(event.email))
                } else {
                    // The remaining events must be PasswordStrengthEvent. Captcha and
                    // RegistrationError both show their message through v5_2.h, each of the three
                    // PasswordStrength constants gets its own reaction, and anything else throws.
                    if (event !is PasswordStrengthEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    when {
                        event is Captcha -> v5_2.h(fragment, event.message, null, 6)
                        event is RegistrationError -> v5_2.h(fragment, event.message, null, 6)
                        event == PasswordStrength.SHOW_DIALOG -> fragment.showDialog(2132017503, 2132018984, true)
                        event == PasswordStrength.SHOW_ERROR -> v5_2.g(fragment, 2132017637)
                        event == PasswordStrength.COMPLETED -> fragment.finishRegistration()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> animateToTarget(value as Map<*, *>)
        }
    }
}
