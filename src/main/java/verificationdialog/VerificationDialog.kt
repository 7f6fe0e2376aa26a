package verificationdialog

import kyc.dialog.KycVerificationWarningDialog
import kyc.dialog.WarningDialogFactory

/** The KYC warning dialog, under the name the preferences handler builds it by. */
object VerificationDialog {
    fun newInstance(kycLevel: Int, message: String): KycVerificationWarningDialog =
        WarningDialogFactory.newInstance(kycLevel, message)
}
