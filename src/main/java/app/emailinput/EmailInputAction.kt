package app.emailinput

import mvi.MviAction

/**
 * The email input screen's actions: the typed text, or one of its taps. The constants are the
 * names the event mapper sends the taps under.
 */
sealed interface EmailInputAction : MviAction {
    companion object {
        @JvmField
        val SUBMIT: EmailInputAction = EmailInputClick.Next

        @JvmField
        val OPEN_TERMS: EmailInputAction = EmailInputClick.TermsOfService

        @JvmField
        val OPEN_POLICY: EmailInputAction = EmailInputClick.PrivacyNotice
    }
}

/** The taps of the email input screen. */
enum class EmailInputClick : EmailInputAction {
    Back,
    Next,
    TermsOfService,
    PrivacyNotice,
}
