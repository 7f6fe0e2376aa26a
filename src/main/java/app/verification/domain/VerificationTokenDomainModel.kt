/*
 * Carries a single access token string for verification.
 */
package app.verification.domain

import app.core3.DomainModel

data class VerificationTokenDomainModel(
    val accessToken: String
) : DomainModel
