package login2fa

import com.velravik.wallet.feature.login.login2fa.Login2FAFragment

/** What the login second-factor step asks its screen to do. */
sealed interface Login2FaEvent

sealed interface Login2FaError : Login2FaEvent

/** An error with the server's message; a null or blank one shows the generic error. */
class Login2FaErrorMessage(val message: String?) : Login2FaError

object Login2FaConnectionError : Login2FaError

sealed interface Login2FaNavigation : Login2FaEvent

/** A fixed destination of the flow (back, buy crypto, trades). */
class Login2FaTarget(val name: String) : Login2FaNavigation

object Login2FaTargets {
    @JvmField val back = Login2FaTarget("back")
    @JvmField val buyCrypto = Login2FaTarget("buyCrypto")
    @JvmField val trades = Login2FaTarget("trades")
}

/** The account needs its phone verified before the login goes on. */
class Login2FaOpenPhone(val phone: String) : Login2FaNavigation

/** Why the login was refused; the order matches the messages the screen shows for each. */
enum class Login2FaFailureReason { FROZEN, LOCKED, SUSPENDED, BANNED, ON_HOLD }

class Login2FaFailure(val reason: Login2FaFailureReason) : Login2FaNavigation

/** A command to the screen itself rather than a navigation. */
class Login2FaCommand(val name: String) : Login2FaEvent

object Login2FaCommands {
    @JvmField val clearFocus = Login2FaCommand("clearFocus")
    @JvmField val confirm = Login2FaCommand("confirm")
    @JvmField val stopTracking = Login2FaCommand("stopTracking")
}

/**
 * The buttons of the screen's confirmation prompt: kind 2 asks for the code again by email, kind 3
 * restores the code input.
 */
class Login2FaCallback(private val screen: Login2FAFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> screen.viewModel.sendIntent(app.login.ChatMessageType.RESEND_EMAIL)
            else -> screen.viewModel.sendIntent(app.login.ChatMessageType.RESTORE_INPUT)
        }
    }
}
