/*
 * Three transfer directions: send, receive and convert.
 */
package app.transactions;

public enum TransferDirection {

    SEND,
    RECEIVE,
    CONVERT;

    TransferDirection() {
    }

}
