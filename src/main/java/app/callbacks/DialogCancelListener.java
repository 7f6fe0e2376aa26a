/*
 * Cancel listener whose action code, fixed at construction, decides the reaction. Code 0 leaves
 * the QR scanner screen by popping its navigation back stack, code 1 forwards the cancel to the
 * owning DialogFragment, and any other code does nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.ui4.FragmentNavController;

import com.velravik.features.qrcode.QrCodeScannerFragment;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    /**
     * Must be a QrCodeScannerFragment for action 0 and a DialogFragment for action 1, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public DialogCancelListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                QrCodeScannerFragment scanner = (QrCodeScannerFragment) this.target;
                FragmentNavController.of(scanner).popBackStack();
                return;
            case 1:
                // The dialog fragment that owns the dialog is told of the cancel.
                ((DialogFragment) this.target).onCancel(dialogInterface);
                return;
        }
    }
}
