package qrcode

/** Where the QR code reader goes next: back with a scanned code, or back with nothing. */
sealed class QrReaderAction

/** Leaves the reader without a result. */
class QrReaderDismiss private constructor() : QrReaderAction() {
    companion object {
        @JvmField
        val Instance = QrReaderDismiss()
    }
}

/** Leaves the reader with the decoded text of a scanned code. */
data class QrCodeResult(val value: String) : QrReaderAction()

/** The reader's name for leaving without a result. */
@JvmField
val EmptyScanResult: QrReaderDismiss = QrReaderDismiss.Instance
