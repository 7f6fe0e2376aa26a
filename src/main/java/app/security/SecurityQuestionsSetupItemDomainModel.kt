package app.security

import app.core3.DomainModel

/**
 * Two items are equal only when both id and text match.
 */
data class SecurityQuestionsSetupItemDomainModel(
    val id: String,
    val text: String
): DomainModel
