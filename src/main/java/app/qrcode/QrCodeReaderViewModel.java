package app.qrcode;

import androidx.lifecycle.MutableLiveData;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;

public final class QrCodeReaderViewModel extends SessionViewModel {

    public final MutableLiveData mutableScanResult = new MutableLiveData();

    public final MutableLiveData scanResult;

    public final MutableLiveData mutableError = new MutableLiveData();

    public final MutableLiveData error;

    public QrCodeReaderViewModel(AuthErrorHandler handler) {
        super(handler);

        // The public fields alias the mutable ones, so both names always refer to the same
        // objects.
        this.scanResult = this.mutableScanResult;
        this.error = this.mutableError;
    }
}
