/*
 * Holds a two-factor secret string as an immutable DomainModel data value.
 */
package app.twofactor3

import app.core3.DomainModel

data class TwoFactorSecretCodeDomainModel(
    val secret: String
) : DomainModel
