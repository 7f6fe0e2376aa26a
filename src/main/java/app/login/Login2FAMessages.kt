package app.login

/** The login 2FA screen's plain events, sent without data. */
enum class ChatMessageType : Login2FAEvent { TIMER_EXPIRED, RESTORE_INPUT, RESEND_EMAIL, DONE }

/** Why a login is refused: the account status screen that the view model opens. */
enum class KycFragmentCompanion { FROZEN, LOCKED, SUSPENDED, BANNED, ON_HOLD }

/** Opens the account status screen for [status]. */
data class NotificationEvent(val status: KycFragmentCompanion) : Login2FAEffect

/** The server asks for a captcha before it checks the code. */
object RequestCaptcha : Login2FAEffect

/** The request failed for want of a connection. */
object NetworkError : Login2FAEffect

/** The screen is done and closes. */
object LoginSuccess : Login2FAEffect

/** Steps of the code check that the screen reacts to. */
sealed interface Login2FAAction : Login2FAEffect {
    object ResetVerificationCode : Login2FAAction
    object VerificationStarted : Login2FAAction
}

/** The code was accepted; where the login goes next depends on stored credentials. */
sealed interface LoginCompletion : Login2FAEffect {
    object StoredCredentials : LoginCompletion
    object NoStoredCredentials : LoginCompletion
}
