package app.callbacks;

import android.content.DialogInterface;

import app.ui4.FragmentNavController;

import com.velravik.features.qrcode.QrCodeScannerFragment;
import com.ixrevan.sns.videoident.presentation.SNSVideoIdentFragment;

import dialogs.CancelHandlers;
import dialogs.CancelableDialog;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final Object target;

    /**
     * The action value decides which type target must hold. A mismatch throws ClassCastException
     * only when the dialog is cancelled, not when it is built.
     */
    public DialogCancelListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                // This matches the scanner click listener's non-zero action, so cancelling and
                // that button both leave the scanner the same way.
                QrCodeScannerFragment scanner = (QrCodeScannerFragment) this.target;
                FragmentNavController.of(scanner).popBackStack();
                return;
            case 1:
                CancelHandlers.handleCancel((CancelableDialog) this.target, dialogInterface);
                return;
            case 2:
                // Cases 2 to 4 pass the target and the dialog to static handlers on the target's
                // own types.
                com.ixrevan.sns.camera.video.presentation.a_2.a((com.ixrevan.sns.camera.video.presentation.a_2) this.target, dialogInterface);
                return;
            case 3:
                com.ixrevan.sns.internal.core.android.c_2.a((Function0) this.target, dialogInterface);
                return;
            case 4:
                com.ixrevan.sns.presentation.screen.verification.a_2.a((com.ixrevan.sns.presentation.screen.verification.a_2) this.target, dialogInterface);
                return;
            default:
                // Every action value of 5 or more lands here and needs an SNSVideoIdentFragment
                // target.
                SNSVideoIdentFragment.D0((SNSVideoIdentFragment) this.target, dialogInterface);
                return;
        }
    }
}
