package app.security

import app.core3.DomainModel

/**
 * Two items are equal only when both id and text match.
 */
data class SecurityQuestionsSetupItem(
    @JvmField val id: String,
    @JvmField val text: String
): DomainModel
