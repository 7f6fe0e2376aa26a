package app.security

import app.core3.DomainModel

/**
 * items may be null, which is distinct from an empty list.
 */
data class SecurityQuestionsSetupQuestions(
    @JvmField val meta: SecurityQuestionsSetupMeta,
    @JvmField val items: List<List<SecurityQuestionsSetupItem>>?
): DomainModel
