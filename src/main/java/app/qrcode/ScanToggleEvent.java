/*
 * Provides two distinct shared instances, start and stop, of this QrScanEvent subtype.
 */
package app.qrcode;

public final class ScanToggleEvent extends QrScanEvent {

    public final static ScanToggleEvent start = new ScanToggleEvent();

    public final static ScanToggleEvent stop = new ScanToggleEvent();
}
