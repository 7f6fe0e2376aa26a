/*
 * Defines an enum with three constants: ALL, DEPOSIT and SENDOUT.
 */
package app.domain.filter;

public enum TransactionFilter {
    ALL,
    DEPOSIT,
    SENDOUT
}
