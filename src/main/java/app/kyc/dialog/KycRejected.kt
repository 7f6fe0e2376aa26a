/*
 * Carries a rejected KYC check's details as a verification state for the dialog.
 */
package app.kyc.dialog

import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData

data class KycRejected(
    val data: KycRejectionData,
) : VerificationState()
