/*
 * Fourteen event kinds ending with UNKNOWN; the constants carry no data or behavior.
 */
package app.solronix.domain;

public enum SolroNixEventType {

    ESCROW_FUNDED,
    PAID,
    CANCELLED,
    CANCELLED_BY_BUYER,
    CANCELLED_BY_SELLER,
    CANCELLED_BY_SYSTEM,
    PUSHED_BY_MOD,
    RELEASED,
    DISPUTE_STARTED,
    DISPUTE_AWARDED,
    FLOW_SWITCHED,
    FEEDBACK_UPDATED,
    CHAT_UPDATED,
    UNKNOWN;
}
