/*
 * Holds two strings, question1 and question2, as a DomainModel value.
 */
package app.security

import app.core3.DomainModel

data class SecurityQuestionsAnswerDomainModel(
    @JvmField val question1: String,
    @JvmField val question2: String
): DomainModel
