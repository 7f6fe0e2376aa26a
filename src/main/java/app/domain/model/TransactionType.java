/*
 * Transaction filter kinds, each with a string label; CONVERSION's label is hedging.
 */
package app.domain.model;

public enum TransactionType {
    ALL("all"),
    TRADE("trade"),
    NON_TRADE("non-trade"),
    CONVERSION("hedging"),
    SENT("sent"),
    RECEIVED("received");

    public final String label;

    TransactionType(String label) {
        this.label = label;
    }
}
