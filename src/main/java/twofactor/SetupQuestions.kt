/*
 * A SetupStep whose twoFactorSetupData field holds a SecurityQuestionsArgsData.
 */
package twofactor

import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData

data class SetupQuestions(val twoFactorSetupData: SecurityQuestionsArgsData) : SetupStep()
