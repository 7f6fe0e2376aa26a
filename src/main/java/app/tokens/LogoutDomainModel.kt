package app.tokens

import app.core3.DomainModel

/**
 * Whether the server confirmed the logout.
 */
data class LogoutDomainModel(
    val success: Boolean
) : DomainModel
