package app.navigation

import com.velravik.domain.features.usersettings.TwoFactorAuthType

/**
 * Opens two-factor setup for the given kind of authentication.
 */
data class LinkAction(val authType: TwoFactorAuthType) : Bound()
