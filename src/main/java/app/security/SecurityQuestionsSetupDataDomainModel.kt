/*
 * Wraps a SecurityQuestionsSetupQuestions value as a DomainModel.
 */
package app.security

import app.core3.DomainModel

data class SecurityQuestionsSetupDataDomainModel(
    @JvmField val data: SecurityQuestionsSetupQuestions
): DomainModel
