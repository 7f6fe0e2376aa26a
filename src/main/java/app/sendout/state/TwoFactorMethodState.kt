package app.sendout.state

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

/**
 * The server asked for a second factor: the method (GA, SMS or email) the code must come from.
 */
data class TwoFactorMethodState(val method: TwoFactorAuthMethod)
