/*
 * Enum of three transaction kinds: send, receive and convert.
 */
package app.analytics.params;

public enum TransactionType2 {
    Send,
    Receive,
    Convert;

    TransactionType2() {}
}
