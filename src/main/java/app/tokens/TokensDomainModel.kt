/*
 * Pairs a refresh token with an access token as a DomainModel.
 */
package app.tokens

import app.core3.DomainModel

data class TokensDomainModel(
    val refreshToken: String,
    val accessToken: String
) : DomainModel
