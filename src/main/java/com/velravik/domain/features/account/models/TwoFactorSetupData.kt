/*
 * Bundles a two-factor auth type with the method moved from and the method moved to, as one
 * Serializable value that @Keep leaves intact under code shrinking.
 */
package com.velravik.domain.features.account.models

import androidx.annotation.Keep
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import java.io.Serializable

@Keep
data class TwoFactorSetupData(val type: TwoFactorAuthType,
                              val methodFrom: TwoFactorAuthMethod,
                              val methodTo: TwoFactorAuthMethod) : Serializable
