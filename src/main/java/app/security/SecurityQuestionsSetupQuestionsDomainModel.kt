package app.security

import app.core3.DomainModel

/**
 * items may be null, which is distinct from an empty list.
 */
data class SecurityQuestionsSetupQuestionsDomainModel(
    val meta: SecurityQuestionsSetupMeta,
    val items: List<SecurityQuestionsSetupItemDomainModel>?
): DomainModel
