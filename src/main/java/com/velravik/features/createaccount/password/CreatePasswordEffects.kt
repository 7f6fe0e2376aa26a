package com.velravik.features.createaccount.password

import android.view.View
import androidx.compose.ui.focus.FocusManager
import account.flow.VerifyEmailAction
import app.createaccount.Captcha
import app.createaccount.CreatePasswordResultHandler
import app.createaccount.EmailVerification
import app.createaccount.PasswordMismatch
import app.createaccount.PasswordStrength
import app.createaccount.PasswordUiEvent
import app.createaccount.RegistrationError
import com.velravik.wallet.R
import extensions.showError
import extensions.showMessage

/**
 * Carries out one effect of the sign-up password screen: an accepted registration moves the
 * sign-up on to email verification, a captcha request starts the captcha (its result goes back to
 * the view model), and the failures show their message.
 */
fun PasswordUiEvent.handle(fragment: CreatePasswordFragment, view: View, focusManager: FocusManager) {
    when (this) {
        is EmailVerification -> {
            focusManager.clearFocus()
            fragment.registrationViewModel.emitEvent(VerifyEmailAction(email))
        }
        PasswordMismatch.MISMATCH -> fragment.geetestHolder.startVerification(
            CreatePasswordResultHandler(fragment, 0),
            CreatePasswordResultHandler(fragment, 1)
        )
        PasswordStrength.STRONG -> showError(fragment, R.string.internet_connection_error)
        PasswordStrength.INSTANCE -> showError(fragment, R.string.email_already_registered)
        PasswordStrength.MEDIUM -> showError(fragment, R.string.something_went_wrong)
        is RegistrationError -> showMessage(fragment, message, null, 6)
        is Captcha -> showMessage(fragment, message, null, 6)
        // A mismatch shows on the repeated field itself.
        else -> view.clearFocus()
    }
}
