/*
 * A FragmentComponent carrying the TwoFactorSetupData it was built with.
 */
package twofactor

import com.velravik.domain.features.account.models.TwoFactorSetupData

data class Success(val data: TwoFactorSetupData) : FragmentComponent()
