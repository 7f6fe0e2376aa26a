/*
 * Click listener bound to a QrCodeScannerFragment. Action 0 opens the system app-details settings
 * screen for this app, and any other action pops the scanner off the navigation back stack. The
 * clicked button index is never read.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.ui4.FragmentNavController;

import com.velravik.features.qrcode.QrCodeScannerFragment;

public final class ScannerDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QrCodeScannerFragment fragment;

    public ScannerDialogClickListener(QrCodeScannerFragment qrCodeScannerFragment, int action) {
        this.action = action;
        this.fragment = qrCodeScannerFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // requireActivity throws if the fragment is not attached when the click arrives.
                FragmentActivity activity = this.fragment.requireActivity();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI naming this app, which tells the settings
                // screen whose details to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            default:
                QrCodeScannerFragment scanner = this.fragment;
                FragmentNavController.of(scanner).popBackStack();
                return;
        }
    }
}
