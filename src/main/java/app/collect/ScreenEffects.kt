package app.collect

import android.app.AlertDialog
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.fragment.app.Fragment
import app.session.ComposeFragment
import app.telterex.PaymentMethodPickerFragment
import app.telterex.ReturnResult
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import app.ui4.showTextMessage
import account.flow.SignupViewModel
import com.velravik.data.entity.ResponseEntity
import com.velravik.data.features.onboarding.model.response.TokenResponseEntity
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import io.sentry.ISpan
import io.sentry.Sentry
import mvi.MviEffect
import routes.RouterHolder

// What FlowDispatcher's bodies call on the screens and values they handle.

/** The network error message, with its default subtitle and haptic feedback. */
fun Fragment.showConnectionError() = showNetworkError()

val Fragment.routerHolder: RouterHolder
    get() = RouterHolder(this)

/** The marketplace's screens open from the same navigation host as the others. */
val Fragment.offerRouterHolder: RouterHolder
    get() = RouterHolder(this)

/** The performance span that is running while the screen loads, if any. */
val Fragment.sentryTracker: ISpan?
    get() = Sentry.getSpan()

/** An error under the input field: the server's message, or the fallback text when it has none. */
fun ComposeFragment.showInputError(message: String?, fallbackRes: Int, withHapticFeedback: Boolean) {
    if (message.isNullOrBlank()) FeedbackUtils.showWarning(this, fallbackRes, !withHapticFeedback) else showTextMessage(message)
}

/** Asks the user to confirm: the positive button runs onConfirm, the negative one onCancel. */
class ConfirmationPrompt(private val fragment: Fragment) {
    fun show(onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }
}

val Login2FAFragment.confirmationPrompt: ConfirmationPrompt
    get() = ConfirmationPrompt(this)

/** The payment method that the picker returns. */
internal val ReturnResult.choice
    get() = method

/** The picker's result goes to the listener that opened it. */
val PaymentMethodPickerFragment.onChosen: (Any?) -> Unit
    get() = { navigator?.invoke(it) }

/** The sign-up flow takes the phone step's navigation as one of its side effects. */
fun SignupViewModel.onAction(effect: MviEffect) = onPhoneInputSideEffect(effect)

val ResponseEntity.code: Int?
    get() = errorCode

fun TokenResponseEntity.toDomain() = credentials

val LazyListLayoutInfo.totalCount: Int
    get() = totalItemsCount
