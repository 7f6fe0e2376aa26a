package app.security

import app.core3.DomainModel

/**
 * Outermost layer; the questions are reached through response.data.
 */
data class SecurityQuestionsSetup(
    @JvmField val response: SecurityQuestionsSetupDataDomainModel
): DomainModel
