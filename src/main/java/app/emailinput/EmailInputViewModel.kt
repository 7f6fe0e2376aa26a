/*
 * Turns the email screen's actions into UI state and one-off effects. The email field lives in the
 * SavedStateHandle under "emailField": reduce writes it with set, getStateFlow emits each write,
 * and combine merges it with the button state into the EmailInputUiState behind stateFlow. Clicks
 * become effects through handleEffect: a WebView2 page for the privacy notice or terms,
 * EmailStateNone for back, and CreatePassword once the validator accepts the email.
 */
package app.emailinput

import androidx.lifecycle.SavedStateHandle
import app.validation.PasswordStrengthChecker
import password.PasswordStrength
import app.session.BaseFlowHolder
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import resources.ResourceProvider
import app.uistate.CryptoAddress
import app.convert.state.EmailStatusUiState
import app.util.webUrl as webPageUrl
import com.velravik.R
import form.errors.InvalidError
import form.errors.ValidationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class EmailInputViewModel(
    private val emailValidator: PasswordStrengthChecker,
    private val stringResolver: ResourceProvider,
    private val savedStateHandle: SavedStateHandle,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<EmailInputUiState, EmailInputAction, EmailStateMarker>(
    authErrorHandler,
    errorHandler,
) {

    /**
     * Base state before the combined flow emits: an empty field, the disclaimer hidden and an idle
     * button.
     */
    override fun getConfig() = EmailInputUiState(
        emailField = CryptoAddress(),
        disclaimerVisible = false,
        buttonState = EmailStatusUiState.Idle,
    )

    /**
     * The key must match the one both set calls in reduce use, or their writes would never reach
     * this flow.
     */
    private val emailFieldState = savedStateHandle.getStateFlow("emailField", CryptoAddress())
    /**
     * Next reads this and does nothing while it holds Loading.
     */
    private val buttonState = MutableStateFlow<EmailStatusUiState>(EmailStatusUiState.Idle)

    /**
     * The disclaimer shows only while the field has no error (null, as a new or edited field has).
     */
    private val stateSource = combine(
        emailFieldState,
        buttonState
    ) { email, button ->
        EmailInputUiState(
            emailField = email,
            disclaimerVisible = email.err == null,
            buttonState = button,
        )
    }

    /**
     * Exposes the combined state; reduce never sets it directly, only the two source flows.
     */
    val stateFlow = stateSource.toStateFlow(this)

    override suspend fun reduce(action: EmailInputAction) {
        when (action) {
            EmailInputClick.PrivacyNotice -> {
                handleEffect(
                    WebView2(
                        url = stringResolver.webPageUrl("privacy-notice")
                    )
                )
            }

            EmailInputClick.TermsOfService -> {
                handleEffect(
                    WebView2(
                        url = stringResolver.webPageUrl("terms-of-service")
                    )
                )
            }

            EmailInputClick.Back -> {
                handleEffect(EmailStateNone.INSTANCE)
            }

            EmailInputClick.Next -> {
                // A Next tap during Loading returns early, with no validation and no effect.
                if ((buttonState.value as? EmailStatusUiState.Loading) != null) return

                // The outer value is the field state and the inner value is its text, which is
                // what gets checked.
                emailFieldState.value.value
                    .let { email ->
                        when (emailValidator.checkStrength(email)) {
                            // Only VALID emits CreatePassword; any other strength result leaves
                            // the screen and marks the field.
                            PasswordStrength.VALID -> {
                                handleEffect(
                                    CreatePassword(
                                        email
                                    )
                                )
                            }

                            else -> {
                                // The copy keeps the typed text and adds the error, so the
                                // disclaimer hides. E.g. entering "a" and tapping Next shows the
                                // invalid message with no disclaimer; the next keystroke sets a
                                // fresh field with err null, which clears the message and brings
                                // the disclaimer back.
                                savedStateHandle.set(
                                    value = emailFieldState.value.copy(
                                        err = InvalidError(
                                            R.string.signup_common_email_invalid_message
                                        )
                                    ),
                                    key = "emailField"
                                )
                            }
                        }
                    }
            }

            is EmailInput -> {
                // Each input replaces the whole field, clearing any error.
                savedStateHandle.set(
                    value = CryptoAddress(value = action.email, err = null),
                    key = "emailField"
                )
            }
        }
    }
}
