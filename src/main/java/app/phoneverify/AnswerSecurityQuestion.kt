/*
 * A TwoFactorAction that carries two-factor setup data, which may be null.
 */
package app.phoneverify

import com.velravik.domain.features.account.models.TwoFactorSetupData

internal data class AnswerSecurityQuestion(val twoFactorSetupData: TwoFactorSetupData?) : TwoFactorAction()
