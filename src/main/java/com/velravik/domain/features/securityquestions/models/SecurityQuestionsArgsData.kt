/*
 * Serializable arguments reporting whether the security-questions step succeeded, with optional
 * two-factor setup data; both default to empty values.
 */
package com.velravik.domain.features.securityquestions.models

import androidx.annotation.Keep
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

@Keep
data class SecurityQuestionsArgsData(
    val resultOk: Boolean = false,
    val twoFactorSetupData: TwoFactorSetupData? = null
) : Serializable
