package auth.phone.verification

import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import account.flow.VerificationStepAction
import app.dialog.ResMessage
import app.dialog.Severity
import app.ui4.showNetworkError
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import com.velravik.wallet.R
import mvi.MviEffect

/** What the phone verification screen does once for each effect of its view model. */
sealed interface PhoneVerificationEffect : MviEffect {
    fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager)
}

/** A six-digit code went to the check (the keyboard closes), or the check failed (the field takes focus again). */
enum class VerificationEffect : PhoneVerificationEffect {
    Started {
        override fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            focusManager.clearFocus()
    },
    Failed {
        override fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            focusRequester.requestFocus()
    }
}

/** The number is verified: the sign-up moves past its verification step. */
object PhoneVerified : PhoneVerificationEffect {
    override fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
        fragment.accountVerificationViewModel.emitEvent(VerificationStepAction.INSTANCE)
}

/** A request failed for want of a connection, or for any other reason than a wrong code. */
enum class ErrorEffect : PhoneVerificationEffect {
    Network {
        override fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            fragment.showNetworkError()
    },
    Generic {
        override fun handle(fragment: PhoneVerificationFragment, view: View, focusRequester: FocusRequester, focusManager: FocusManager) =
            fragment.navHost.show(ResMessage(R.string.something_went_wrong, null, Severity.ERROR, true))
    }
}
