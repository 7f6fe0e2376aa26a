/*
 * Two-constant direction enum: SEND has ordinal 0 and RECEIVE has ordinal 1.
 */
package app.wallet2;

public enum TransferDirection {
    SEND,
    RECEIVE
}
