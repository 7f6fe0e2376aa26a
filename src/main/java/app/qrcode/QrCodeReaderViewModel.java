package app.qrcode;

import androidx.lifecycle.MutableLiveData;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;
import qrcode.QrCodeResult;
import qrcode.QrReaderAction;

public final class QrCodeReaderViewModel extends SessionViewModel {

    public final MutableLiveData<QrReaderAction> mutableScanResult = new MutableLiveData<>();

    public final MutableLiveData<QrReaderAction> scanResult;

    public final MutableLiveData<QrScanEvent> mutableError = new MutableLiveData<>();

    public final MutableLiveData<QrScanEvent> error;

    /** The reader screen's names: where it leaves (scanResult) and whether the camera runs (error). */
    public final MutableLiveData<QrReaderAction> scanResultEvents;

    public final MutableLiveData<QrScanEvent> scanToggleEvents;

    public QrCodeReaderViewModel(AuthErrorHandler handler) {
        super(handler);

        // The public fields alias the mutable ones, so both names always refer to the same
        // objects.
        this.scanResult = this.mutableScanResult;
        this.error = this.mutableError;
        this.scanResultEvents = this.mutableScanResult;
        this.scanToggleEvents = this.mutableError;
    }

    /** A decoded code leaves the reader with that code as its result. */
    public final void onValidQrCodeScanned(String text) {
        mutableScanResult.setValue(new QrCodeResult(text));
    }
}
