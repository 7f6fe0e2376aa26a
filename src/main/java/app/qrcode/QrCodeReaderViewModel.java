package app.qrcode;

import androidx.lifecycle.W_2;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;

public final class QrCodeReaderViewModel extends SessionViewModel {

    public final W_2 mutableScanResult = new W_2(1);

    public final W_2 scanResult;

    public final W_2 mutableError = new W_2(1);

    public final W_2 error;

    public QrCodeReaderViewModel(AuthErrorHandler handler) {
        super(handler);

        // The public fields alias the mutable ones, so both names always refer to the same
        // objects.
        this.scanResult = this.mutableScanResult;
        this.error = this.mutableError;
    }
}
