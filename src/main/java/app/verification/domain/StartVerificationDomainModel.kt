/*
 * Result of starting verification: a numeric internal reference and an access token.
 */
package app.verification.domain

import app.core3.DomainModel

data class StartVerificationDomainModel(
    val internalReference: Int,
    val accessToken: String
) : DomainModel {
    companion object {
        /**
         * Shared instance with zero reference and empty token.
         */
        val EMPTY = StartVerificationDomainModel(
            internalReference = 0,
            accessToken = ""
        )
    }
}
