/*
 * Holds one key string: the reader fragment's canonical class name followed by ".qrCode".
 */
package app.qrcode;

import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment;

public abstract class QrCodeReaderKeys {

    public static final String QR_CODE_KEY = QRCodeReaderFragment.class.getCanonicalName() + ".qrCode";
}
