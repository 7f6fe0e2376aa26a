/*
 * Wraps nullable security-question args, so null data still makes a valid instance.
 */
package app.navigation

import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData

data class SetupSecurityQuestions(val data: SecurityQuestionsArgsData?) : Bound()
