package app.qrcode

/**
 * An event of the QR code reader: the camera starts scanning or stops (ScanToggleEvent.start and
 * ScanToggleEvent.stop).
 */
abstract class QrScanEvent
