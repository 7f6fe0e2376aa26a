/*
 * A TwoFactorAction that carries nullable setup data. Its toString prints
 * Success(twoFactorSetupData=...).
 */
package app.phoneverify

import com.velravik.domain.features.account.models.TwoFactorSetupData

internal data class SecuritySetupSuccess(val twoFactorSetupData: TwoFactorSetupData?) : TwoFactorAction() {
    override fun toString(): String = "Success(twoFactorSetupData=$twoFactorSetupData)"
}
