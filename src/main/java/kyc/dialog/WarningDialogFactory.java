/*
 * Creates a KycVerificationWarningDialog and stores the message and the boxed KYC level through
 * its delegated properties. Entries 0 and 1 of delegatedProperties must describe the message and
 * the level, in that order.
 */
package kyc.dialog;

public final class WarningDialogFactory {
    public static KycVerificationWarningDialog newInstance(int i, String str) {
        KycVerificationWarningDialog kycVerificationWarningDialog = new KycVerificationWarningDialog();
        kycVerificationWarningDialog.messageProperty.setValue(kycVerificationWarningDialog, KycVerificationWarningDialog.delegatedProperties[0], str);
        kycVerificationWarningDialog.kycLevelProperty.setValue(kycVerificationWarningDialog, KycVerificationWarningDialog.delegatedProperties[1], Integer.valueOf(i));
        return kycVerificationWarningDialog;
    }
}
