package twofactor

import app.convert.state.ConvertState

/** The 2FA settings screen: the code typed to confirm a change, the settings' load and the change's request. */
data class TwoFactorScreenState(
    val code: String,
    val loadRequest: ConvertState,
    val updateRequest: ConvertState,
)

/** What the 2FA settings screen asks of its view model. */
sealed interface TwoFactorScreenAction {
    /** Leave the screen. */
    object Back : TwoFactorScreenAction

    /** Confirm the change with the code typed. */
    object Submit : TwoFactorScreenAction
}
