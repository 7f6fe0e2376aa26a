package app.sendout.state

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

/** What the send confirmation hands to its 2FA step. */
interface ConfirmIntent

/** The 2FA step's intent: the method that the server asked for. */
typealias SendoutIntent = TwoFactorMethodState

/**
 * The server asked for a second factor: the method (GA, SMS or email) the code must come from.
 */
data class TwoFactorMethodState(val method: TwoFactorAuthMethod) : ConfirmIntent
