package app.twofactor.ui

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

/** What the 2FA turn-off dialog hands back to the screen that showed it. */
sealed interface TurnOffTwoFactorAction {
    /** The user confirmed turning off [method]. */
    data class TurnOff(val method: TwoFactorAuthMethod) : TurnOffTwoFactorAction
}
