/*
 * Domain model that pairs an access token with its expiresIn value.
 */
package autologin

import app.core3.DomainModel

internal data class AutoLoginTokenDomainModel(
    val accessToken: String,
    val expiresIn: Long
) : DomainModel
