/*
 * Marks which side an input update is for. AmountTextWatcher passes RECEIVE.
 */
package hedging.convert;

public enum TransferType {
    RECEIVE,
    CONVERT
}
