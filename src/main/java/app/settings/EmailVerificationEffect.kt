package app.settings

import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import account.flow.PhoneStepAction
import app.dialog.ResMessage
import app.dialog.Severity
import app.ui4.showNetworkError
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import com.velravik.wallet.R
import mvi.MviEffect

/** What the sign-up email verification screen does once for each effect of its view model. */
sealed interface EmailVerificationEffect : MviEffect {
    fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager)
}

/** A six-digit code went to the check (the keyboard closes), or the check failed (the field takes focus again). */
enum class LoadingEvent : EmailVerificationEffect {
    ShowLoading {
        override fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            focusManager.clearFocus()
    },
    HideLoading {
        override fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            focusRequester.requestFocus()
    }
}

/** The address is verified: the sign-up moves on to the phone step. */
enum class VerificationEvent : EmailVerificationEffect {
    Success {
        override fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            fragment.accountViewModelNewAccountWay.emitEvent(PhoneStepAction.INSTANCE)
    }
}

/** A request failed for want of a connection, or for any other reason than a wrong code. */
enum class ErrorEvent : EmailVerificationEffect {
    NetworkError {
        override fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            fragment.showNetworkError()
    },
    GenericError {
        override fun handle(fragment: SignUpEmailVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            fragment.navHost.show(ResMessage(R.string.something_went_wrong, null, Severity.ERROR, true))
    }
}

/** The resend row's two actions: the countdown ran out, or a new code was asked for. */
object ResendAction {
    @JvmField
    val TimerExpired: FormActionGroup = FormActionGroupOption.first

    @JvmField
    val ResendCode: FormActionGroup = FormActionGroupOption.second
}
