package app.security

import app.core3.DomainModel

/**
 * Outermost layer; the questions are reached through data.questions.
 */
data class SecurityQuestionsSetupDomainModel(
    val data: SecurityQuestionsSetupDataDomainModel
): DomainModel
