/*
 * Fourteen escrow states with predicates that group them. isFunded selects four states and
 * isTerminal selects six end states. The two groups share no state, so eight states count as
 * active.
 */
package app.solronix.domain;

public enum EscrowStatus {

    UNKNOWN,
    NOT_FUNDED,
    FUNDS_PROCESSING,
    FUNDS_PROCESSED,
    ACTIVE_FUNDED,
    REOPENED,
    PAID,
    CANCELLED_SYSTEM,
    CANCELLED_BUYER,
    CANCELLED_SELLER,
    RELEASED,
    DISPUTE_OPEN,
    DISPUTE_WON_SELLER,
    DISPUTE_WON_BUYER;

    /**
     * For example, PAID, DISPUTE_OPEN, NOT_FUNDED and UNKNOWN return false here, though isActive
     * is true for each.
     */
    public final boolean isFunded() {
        return this == FUNDS_PROCESSED || this == FUNDS_PROCESSING || this == ACTIVE_FUNDED || this == REOPENED;
    }

    /**
     * True while the trade is still running: any state but the six end states.
     */
    public final boolean isActive() {
        return !isTerminal();
    }

    public final boolean isTerminal() {
        return this == RELEASED || this == CANCELLED_SYSTEM || this == CANCELLED_BUYER || this == CANCELLED_SELLER || this == DISPUTE_WON_SELLER || this == DISPUTE_WON_BUYER;
    }

}
