package app.solronix.domain

import app.core3.DomainModel

/**
 * All fields are non-null, so an author always needs a userName and avatarUrl string.
 */
data class SolroNixMessageAuthorDomainModel(
    val externalId: String,
    val userName: String,
    val avatarUrl: String
) : DomainModel {
    /** The name that the chat rows show. */
    val name: String get() = userName
}
