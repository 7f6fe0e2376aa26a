/*
 * Holds nullable auth, cipher and subscribe keys plus a uuid as a DomainModel.
 */
package app.connection.status

import app.core3.DomainModel

data class CredentialsDomainModel(
    val authKey: String?,
    val cipherKey: String?,
    val subscribeKey: String?,
    val uuid: String?
) : DomainModel
